package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Maps an index to one schema migration. The index order does not follow version order, so find a
 * case by its versions, not its position.
 */
public final class MigrationFactory implements Function0 {
    public final int index;

    public MigrationFactory(int i) {
        this.index = i;
    }

    public final Object invoke() {
        // There are two separate version ranges, 10 to 16 and 97 to 129. Each migration advances
        // exactly one version, so every range must stay gap-free.
        switch (this.index) {
            case 0:
                return new Migration97To98(97, 98);
            case 1:
                return new Migration98To99(98, 99);
            case 2:
                return new CreateSizeConfigTableMigration(99, 100);
            case 3:
                return new CachedWallpaperMigration(10, 11);
            case 4:
                return new AddLockScreenColumns(110, 111);
            case 5:
                return new FontColumnsMigration(111, 112);
            case 6:
                return new Migration112To113(112, 113);
            case 7:
                return new Migration113To114(113, 114);
            case 8:
                return new MigrationAddCaptionColumns(114, 115);
            case 9:
                return new Migration115To116(115, 116);
            case 10:
                return new Migration116To117(116, 117);
            case 11:
                return new AddStarredColumnMigration(117, 118);
            case 12:
                return new Migration100To101(100, 101);
            case 13:
                return new Migration118To119(118, 119);
            case 14:
                return new MigrationAddFontIds(119, 120);
            case 15:
                return new FakeEntityStatusMigration(11, 12);
            case 16:
                return new Migration120To121(120, 121);
            case 17:
                return new AddLeftUserIdMigration(121, 122);
            case 18:
                return new StoryRightUserMigration(122, 123);
            case 19:
                return new Migration123To124(123, 124);
            case 20:
                return new Migration124To125(124, 125);
            case 21:
                return new Migration125To126(125, 126);
            case 22:
                return new Migration126To127(126, 127);
            case 23:
                return new Migration101To102(101, 102);
            case 24:
                return new Migration127To128(127, 128);
            case 25:
                return new Migration128To129(128, 129);
            case 26:
                return new com.ixlefen.fakemessages.room.database.Migration12To13();
            case 27:
                return new com.ixlefen.fakemessages.room.database.Migration13To14();
            case 28:
                return new BackgroundScaleTypeMigration(14, 15);
            // Every index not listed, including 29 and any negative value, yields the 15 to 16
            // migration.
            default:
                return new MessageStickerMigration(15, 16);
        }
    }
}
