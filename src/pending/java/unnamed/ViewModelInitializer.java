package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.sequences.SequencesKt;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.google.firebase.sessions.SessionData;
import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.ixlefen.fakemessages.screens.sizeconfiguration.SizeConfigurationActivity;
import com.ixlefen.fakemessages.screens.status.StatusActivity;
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import okhttp3.MediaType;
import okhttp3.internal.dns.RealDnsCache;

import retrofit2.Retrofit;
import kotlin.jvm.functions.Function0;

/**
 * Returns the value for id on each call; any id other than 0 to 28 builds the disk cache config.
 */
public final class ViewModelInitializer implements Function0 {
    public final int id;

    @Override // unnamed.Supplier2
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.instance;
        switch (i) {
            case 0:
                return EmptyState.INSTANCE;
            case 1:
                return InitialState.DEFAULT;
            case 2:
                // Bound to the main looper, so posted work runs on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 3:
                return StoryChatViewModel.FACTORY;
            case 4:
                int flags = PreviewNotificationActivity.stableFlags;
                return PreviewViewModel.FACTORY;
            case 5:
                return unitValue;
            case 6:
                return new CollectionSerializer(GoogleFontSerializer.INSTANCE, 0);
            case 7:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 8:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 9:
                StringSerializer stringSerialize = StringSerializer.INSTANCE;
                return new KeyValueSerializer(stringSerialize, stringSerialize, 1);
            case 10:
                return RealDnsCache.a();
            case 11:
                // One group per font after sorting. Each group gets its own LazyHolder, so its
                // styles are built on first access, not here.
                List flatten = ListUtils.sortedWith((List) FontCatalog.primaryFonts.getValue(), new SwitchComparator(13));
                ArrayList<kotlin.Pair> styleGroups = new ArrayList<>();
                int n = flatten.size();
                for (int i4 = 0; i4 < n; i4++) {
                    FontProvider font = (FontProvider) flatten.get(i4);
                    font.getClass();
                    LazyHolder styles = new LazyHolder(new InitializerLambda(21));
                    KClass fontSerializerClass = Reflection.getOrCreateKotlinClass(FontStyleEntry.class);
                    styleGroups.add(new kotlin.Pair(styles, fontSerializerClass));
                }
                return styleGroups;
            case 12:
                List googleFontsRembg = ListUtils.sortedWith((List) FontCatalog.secondaryFonts.getValue(), new SwitchComparator(14));
                ArrayList styleGroups2 = new ArrayList();
                // An empty font list yields an empty list.
                if (googleFontsRembg.size() > 0) {
                    googleFontsRembg.get(0).getClass();
                    Preconditions2.throwClassCast();
                    styleGroups2 = null;
                }
                return styleGroups2;
            case 13:
                // Retrofit rejects a base URL that lacks a trailing slash, so keep the slash when
                // editing it.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://www.googleapis.com/");
                JsonFormat json = JsonConfig.json;
                MediaType mediaType = JsonConfig.mediaType;
                json.getClass();
                mediaType.getClass();
                return builder.addConverterFactory(new SerializationConverterFactory(mediaType, new SerializerLambda(19, json))).build();
            case 14:
                return Boolean.FALSE;
            case 15:
                Iterator loadedAnts;
                try {
                    // Any failure while building the iterator surfaces as
                    // ServiceConfigurationError, the type ServiceLoader uses. constrainOnce allows
                    // a single pass, which toImmutableList consumes here.
                    loadedAnts = Arrays.asList(new FontProvider[]{new FontProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequenceUtils.constrainOnce(SequenceUtils.asSequence(loadedAnts)));
            case 16:
                Iterator loadedInstances;
                try {
                    // An empty array gives an empty immutable list.
                    loadedInstances = Arrays.asList(new ServiceComponent[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequenceUtils.constrainOnce(SequenceUtils.asSequence(loadedInstances)));
            case 17:
                return SessionData.a();
            case 18:
                int sizeFlags = SizeConfigurationActivity.stableFlags;
                return WorkerSource.DEFAULT;
            case 19:
                return unitValue;
            case 20:
                int statusFlags = StatusActivity.stableFlags;
                return StoryViewModel.statusDescriptor;
            case 21:
                return unitValue;
            case 22:
                return EmptyState.INSTANCE;
            case 23:
                return unitValue;
            case 24:
                return EmptyState.INSTANCE;
            case 25:
                int subscriptionFlags = SubscriptionsActivity.stableFlags;
                return SubscriptionState.INITIAL;
            case 26:
                return Boolean.TRUE;
            case 27:
                int fontFlags = UserImportedFontActivity.stableFlags;
                return ImportedFontState.INITIAL;
            case 28:
                return unitValue;
            default:
                MessageSender coil = MessageSender.SYSTEM;
                FilePath company = MessageSender.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // 10 MiB is kept when the directory or StatFs step throws.
                long l = 10485760L;
                try {
                    File dir = company.toFile();
                    // The result of mkdir is not checked. If the directory is still missing,
                    // StatFs throws, and the catch keeps 10 MiB.
                    dir.mkdir();
                    String path = dir.getAbsolutePath();
                    StatFs statFs = new StatFs(path);
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    l = RangeUtils.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new DiskCacheConfig(coil, company, l);
        }
    }

    public ViewModelInitializer(int i) {
        this.id = i;
    }
}
