/*
 * Maps an integer index to a Room migration object and is invoked as a no-argument function; the
 * index fixed at construction decides which schema step is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MigrationFactory implements Function0 {
    public final int index;

    public MigrationFactory(int i) {
        this.index = i;
    }

    public final Object invoke() {
        // There are two separate version ranges, 10 to 16 and 97 to 129; each migration advances
        // exactly one version. The steps of 97 to 129 that no file holds are left out
        // (src/leftout/java/unnamed/MigrationFactory.java).
        switch (this.index) {
            // Case numbers are independent of the version numbers they produce; index 2, for
            // example, yields the step from 99 to 100.
            case 2:
                return new CreateSizeConfigTableMigration(99, 100);
            case 3:
                return new CachedWallpaperMigration(10, 11);
            case 4:
                return new AddLockScreenColumns(110, 111);
            case 5:
                return new FontColumnsMigration(111, 112);
            case 8:
                return new MigrationAddCaptionColumns(114, 115);
            case 11:
                return new AddStarredColumnMigration(117, 118);
            case 14:
                return new MigrationAddFontIds(119, 120);
            case 15:
                return new FakeEntityStatusMigration(11, 12);
            case 17:
                return new AddLeftUserIdMigration(121, 122);
            case 18:
                return new StoryRightUserMigration(122, 123);
            case 26:
                // These two take no version arguments, unlike every other case here.
                return new com.ixlefen.fakemessages.room.database.Migration12To13();
            case 27:
                return new com.ixlefen.fakemessages.room.database.Migration13To14();
            case 28:
                return new BackgroundScaleTypeMigration(14, 15);
            // Any index without its own case, such as 0, 1 or 6, also yields this 15 to 16 step
            // instead of failing.
            default:
                return new MessageStickerMigration(15, 16);
        }
    }
}
