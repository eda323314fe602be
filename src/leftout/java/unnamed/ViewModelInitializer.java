// Members of unnamed.ViewModelInitializer left out of the build: cases of invoke() that nothing constructs and that hold library internals (okhttp's internal DNS cache, two service-loader lists, Firebase sessions' data).
package unnamed;

import com.google.firebase.sessions.SessionData;
import okhttp3.internal.dns.RealDnsCache;

public final class ViewModelInitializer implements Function0 {
    public final Object invoke() {
        // The field i chooses which value invoke returns.
        switch (i) {
            case 10:
                return RealDnsCache.a();
            case 15:
                Iterator loadedAnts;
                try {
                    // Any failure while building the iterator surfaces as
                    // ServiceConfigurationError, the type ServiceLoader uses. constrainOnce allows
                    // a single pass, which toImmutableList consumes here.
                    loadedAnts = Arrays.asList(new FontProvider[]{new FontProvider()}).iterator();
                } catch (Throwable e) {
                    // The original exception stays as the cause, and its message becomes the
                    // error's message.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The one-element iterator becomes a sequence, is limited to a single pass and is
                // copied into a list, so the result holds exactly the FontProvider built above.
                return SequencesKt.toList(SequenceUtils.constrainOnce(SequenceUtils.asSequence(loadedAnts)));
            case 16:
                Iterator loadedInstances;
                try {
                    // An empty array gives an empty immutable list.
                    loadedInstances = Arrays.asList(new ServiceComponent[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // Same path as case 15, ending in a list with no elements.
                return SequencesKt.toList(SequenceUtils.constrainOnce(SequenceUtils.asSequence(loadedInstances)));
            case 17:
                return SessionData.a();
        }
    }
    // Also left out (cut verbatim): ids 0, 1, 11, 12, 22, 27 and the default, which
    // nothing in this version constructs: empty and initial states of classes that the tree does not
    // hold (EmptyState.INSTANCE, InitialState, ImportedFontState),
    // the font catalog's style groups (FontCatalog, FontProvider, LazyHolder, FontStyleEntry) and
    // Coil's disk-cache sizing (MessageSender, FilePath, DiskCacheConfig). An unknown id now fails
    // with IllegalArgumentException.
            case 0:
                /**
                 * Cases 0 and 22 return this same shared instance.
                 */
                return EmptyState.INSTANCE;
            case 1:
                return InitialState.DEFAULT;
            case 11:
                // One group per font after sorting. Each group gets its own LazyHolder, so its
                // styles are built on first access, not here.
                List flatten = ListUtils.sortedWith((List) FontCatalog.primaryFonts.getValue(), new SwitchComparator(13));
                ArrayList<kotlin.Pair> styleGroups = new ArrayList<>();
                int n = flatten.size();
                for (int i4 = 0; i4 < n; i4++) {
                    FontProvider font = (FontProvider) flatten.get(i4);
                    // Throws NullPointerException on a null entry before its group is added.
                    font.getClass();
                    LazyHolder styles = new LazyHolder(new InitializerLambda(21));
                    KClass fontSerializerClass = Reflection.getOrCreateKotlinClass(FontStyleEntry.class);
                    // Every pair holds a fresh holder and the same FontStyleEntry class.
                    styleGroups.add(new kotlin.Pair(styles, fontSerializerClass));
                }
                return styleGroups;
            case 12:
                /**
                 * Same start as case 11, but over the secondary fonts ordered with
                 * SwitchComparator(14).
                 */
                List googleFontsRembg = ListUtils.sortedWith((List) FontCatalog.secondaryFonts.getValue(), new SwitchComparator(14));
                ArrayList styleGroups2 = new ArrayList();
                // An empty font list yields an empty list.
                if (googleFontsRembg.size() > 0) {
                    googleFontsRembg.get(0).getClass();
                    Preconditions2.throwClassCast();
                    styleGroups2 = null;
                }
                return styleGroups2;
            case 22:
                /**
                 * Same shared instance as case 0.
                 */
                return EmptyState.INSTANCE;
            case 27:
                int fontFlags = UserImportedFontActivity.stableFlags;
                return ImportedFontState.INITIAL;
                MessageSender coil = MessageSender.SYSTEM;
                /**
                 * The cache directory is coil3_disk_cache under the system temporary directory.
                 */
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
                    // Volume size is block size times block count, multiplied as long; 4096-byte
                    // blocks times 1,000,000 blocks is 4,096,000,000 bytes, and 2% is 81,920,000,
                    // inside the bounds and kept. A 200,000,000-byte volume gives 4,000,000,
                    // raised to 10485760.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    l = RangeUtils.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                /**
                 * The config gets MessageSender.SYSTEM, the resolved directory and the size,
                 * computed or kept at 10 MiB.
                 */
                return new DiskCacheConfig(coil, company, l);
}
