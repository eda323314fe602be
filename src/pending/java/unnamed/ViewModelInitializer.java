package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.sequences.SequencesKt;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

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

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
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
                return BuiltinSerializersKt.ListSerializer(GoogleFontSerializer.INSTANCE);
            case 7:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 8:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 9:
                KSerializer stringSerialize = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                return BuiltinSerializersKt.MapSerializer(stringSerialize, stringSerialize);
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
                Json json = JsonConfig.json;
                MediaType mediaType = JsonConfig.mediaType;
                json.getClass();
                mediaType.getClass();
                return builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType)).build();
            case 14:
                return Boolean.FALSE;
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
