/*
 * Holds the settings of one lock screen and moves them between Android components as a Parcelable.
 * These settings cover time and date values, wallpaper paths, note, notification options, fonts,
 * colours and text sizes. The full constructor sets every field, and the two-argument one fills
 * the rest with defaults. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order and with the same null encoding, because the parcel carries no field names. equals
 * and hashCode cover every field, and resolveWallpaperPath turns wallpaperPath into a usable file
 * path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ixlefen.fakemessages.models.NotificationsLayout;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.Wallpaper;

import java.util.Date;

/**
 * Callers must keep updatedAt, textStyle, notificationsLayout and wallpaper non-null. hashCode
 * dereferences all four, and writeToParcel calls name() on the last three, so a null there throws
 * NullPointerException.
 */
public final class LockScreenEntity implements Parcelable {

    /**
     * Final identity number; equals compares it first, and resolveWallpaperPath uses it to build
     * the generated wallpaper file name.
     */
    public final int lockScreenId;
    public Date updatedAt;
    public Date time;
    public Date date;
    public boolean isLocked;
    /**
     * Like lockScreenId, isNew, isDefaultNoted, isRabbitStatusBar and layoutDateFirst, this flag
     * is final and can only be set through a constructor; the other settings stay public and
     * mutable.
     */
    public final boolean isTwelveHour;
    public final boolean isNew;
    /**
     * Either a full image path ending in .png, .jpg or .jpeg, or a directory to which
     * resolveWallpaperPath appends a generated file name; when it is null, resolveWallpaperPath
     * returns null.
     */
    public String wallpaperPath;
    public String defaultWallpaperPath;
    public boolean isUseDefaultWallpaper;
    public String note;
    public final boolean isDefaultNoted;
    public int notificationCount;
    public final boolean isRabbitStatusBar;
    public boolean showNotificationCenter;
    public boolean oldIosNotificationUI;
    /**
     * Nullable; in a parcel it is preceded by a 0/1 presence flag and stored by enum name.
     */
    public Tag tag;
    public TextStyle textStyle;
    public NotificationsLayout notificationsLayout;
    /**
     * Nullable boxed ids; the parcel reader takes 0 as null, otherwise it expects a nonzero flag
     * followed by the value.
     */
    public Integer timeFontId, dateFontId;
    public ColorModel timeDefaultColor;
    public String customTimeColor;
    /**
     * Plain float with no range check here; the two-argument constructor uses 80 for time and 22
     * for date.
     */
    public float timeTextSize;
    public ColorModel dateDefaultColor;
    public String customDateColor;
    public float dateTextSize;
    public Wallpaper wallpaper;
    public final boolean layoutDateFirst;
    public boolean hideLockIcon;

    public LockScreenEntity(
            int lockScreenId,
            @NonNull Date updatedAt,
            Date time,
            Date date,
            boolean isLocked,
            boolean isTwelveHour,
            boolean isNew,
            String wallpaperPath,
            String defaultWallpaperPath,
            boolean isUseDefaultWallpaper,
            String note,
            boolean isDefaultNoted,
            int notificationCount,
            boolean isRabbitStatusBar,
            boolean showNotificationCenter,
            boolean oldIosNotificationUI,
            Tag tag,
            @NonNull TextStyle textStyle,
            @NonNull NotificationsLayout notificationsLayout,
            Integer timeFont,
            Integer dateFont,
            ColorModel timeDefaultColor,
            String customTimeColor,
            float timeTextSize,
            ColorModel dateDefaultColor,
            String customDateColor,
            float dateTextSize,
            @NonNull Wallpaper wallpaper,
            boolean layoutDateFirst,
            boolean hideLockIcon) {
        this.lockScreenId = lockScreenId;
        this.updatedAt = updatedAt;
        this.time = time;
        this.date = date;
        this.isLocked = isLocked;
        this.isTwelveHour = isTwelveHour;
        this.isNew = isNew;
        this.wallpaperPath = wallpaperPath;
        this.defaultWallpaperPath = defaultWallpaperPath;
        this.isUseDefaultWallpaper = isUseDefaultWallpaper;
        this.note = note;
        this.isDefaultNoted = isDefaultNoted;
        this.notificationCount = notificationCount;
        this.isRabbitStatusBar = isRabbitStatusBar;
        this.showNotificationCenter = showNotificationCenter;
        this.oldIosNotificationUI = oldIosNotificationUI;
        this.tag = tag;
        this.textStyle = textStyle;
        this.notificationsLayout = notificationsLayout;
        this.timeFontId = timeFont;
        this.dateFontId = dateFont;
        this.timeDefaultColor = timeDefaultColor;
        this.customTimeColor = customTimeColor;
        this.timeTextSize = timeTextSize;
        this.dateDefaultColor = dateDefaultColor;
        this.customDateColor = customDateColor;
        this.dateTextSize = dateTextSize;
        this.wallpaper = wallpaper;
        this.layoutDateFirst = layoutDateFirst;
        this.hideLockIcon = hideLockIcon;
    }

    /**
     * Defaults: no time, date, paths, note, tag, fonts or colours. Default-wallpaper use, rabbit
     * status bar and notification center are on. TextStyle.NORMAL, NotificationsLayout.TOP and
     * Wallpaper.IOS_18 are set, with time size 80 and date size 22. All other flags are false and
     * notificationCount is 0.
     */
    public LockScreenEntity(int lockScreenId, @NonNull Date updatedAt) {
        this(lockScreenId, updatedAt, null, null, false, false, false, null, null, true, null, false, 0, true, true, false,
                null, TextStyle.NORMAL, NotificationsLayout.TOP, null, null, null, null, 80.f, null, null, 22.f, Wallpaper.IOS_18,
                false, false);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. The reads below must stay in
     * exactly the write order, since a shifted read hands one field's bytes to another and either
     * fails in valueOf or readSerializable or yields wrong values.
     */
    public static final Parcelable.Creator<LockScreenEntity> CREATOR = new Parcelable.Creator<LockScreenEntity>() {
        @Override
        public LockScreenEntity createFromParcel(Parcel in) {
            int lockScreenId = in.readInt();
            // Dates travel as Serializable objects, so time and date can come back as null.
            Date updatedAt = (Date) in.readSerializable();
            Date time = (Date) in.readSerializable();
            Date date = (Date) in.readSerializable();
            boolean isLocked = in.readInt() != 0;
            boolean isTwelveHour = in.readInt() != 0;
            boolean isNew = in.readInt() != 0;
            String wallpaperPath = in.readString();
            String defaultWallpaperPath = in.readString();
            boolean isUseDefaultWallpaper = in.readInt() != 0;
            String note = in.readString();
            boolean isDefaultNoted = in.readInt() != 0;
            int notificationCount = in.readInt();
            boolean isRabbitStatusBar = in.readInt() != 0;
            boolean showNotificationCenter = in.readInt() != 0;
            boolean oldIosNotificationUI = in.readInt() != 0;
            // Nullable enums use a presence flag: 0 means null and no name follows; otherwise the
            // name is read back with valueOf, which throws IllegalArgumentException for an unknown
            // name.
            Tag tag = in.readInt() == 0 ? null : Tag.valueOf(in.readString());
            // textStyle, notificationsLayout and wallpaper are written unconditionally, so their
            // names are read with no flag.
            TextStyle textStyle = TextStyle.valueOf(in.readString());
            NotificationsLayout notificationsLayout = NotificationsLayout.valueOf(in.readString());
            // A flag 1 followed by 7 yields timeFont 7; a single 0 yields null and consumes
            // nothing further, so the next read starts at dateFont's flag.
            Integer timeFont = in.readInt() == 0 ? null : in.readInt();
            Integer dateFont = in.readInt() == 0 ? null : in.readInt();
            ColorModel timeDefaultColor = in.readInt() == 0 ? null : ColorModel.valueOf(in.readString());
            String customTimeColor = in.readString();
            float timeTextSize = in.readFloat();
            ColorModel dateDefaultColor = in.readInt() == 0 ? null : ColorModel.valueOf(in.readString());
            String customDateColor = in.readString();
            float dateTextSize = in.readFloat();
            Wallpaper wallpaper = Wallpaper.valueOf(in.readString());
            boolean layoutDateFirst = in.readInt() != 0;
            boolean hideLockIcon = in.readInt() != 0;
            return new LockScreenEntity(lockScreenId, updatedAt, time, date, isLocked, isTwelveHour, isNew, wallpaperPath,
                    defaultWallpaperPath, isUseDefaultWallpaper, note, isDefaultNoted, notificationCount, isRabbitStatusBar,
                    showNotificationCenter, oldIosNotificationUI, tag, textStyle, notificationsLayout, timeFont, dateFont,
                    timeDefaultColor, customTimeColor, timeTextSize, dateDefaultColor, customDateColor, dateTextSize,
                    wallpaper, layoutDateFirst, hideLockIcon);
        }

        @Override
        public LockScreenEntity[] newArray(int size) {
            return new LockScreenEntity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order createFromParcel reads them: booleans as ints 1 or 0, strings
     * directly (they may be null), enums by name().
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(lockScreenId);
        dest.writeSerializable(updatedAt);
        dest.writeSerializable(time);
        dest.writeSerializable(date);
        dest.writeInt(isLocked ? 1 : 0);
        dest.writeInt(isTwelveHour ? 1 : 0);
        dest.writeInt(isNew ? 1 : 0);
        dest.writeString(wallpaperPath);
        dest.writeString(defaultWallpaperPath);
        dest.writeInt(isUseDefaultWallpaper ? 1 : 0);
        dest.writeString(note);
        dest.writeInt(isDefaultNoted ? 1 : 0);
        dest.writeInt(notificationCount);
        dest.writeInt(isRabbitStatusBar ? 1 : 0);
        dest.writeInt(showNotificationCenter ? 1 : 0);
        dest.writeInt(oldIosNotificationUI ? 1 : 0);
        // Presence flag 0 for null, else 1 then the name, matching the nullable-enum read.
        if (tag == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(tag.name());
        }
        dest.writeString(textStyle.name());
        dest.writeString(notificationsLayout.name());
        if (timeFontId == null) {
            dest.writeInt(0);
        } else {
            // The reader expects a nonzero flag followed by the id, so this helper must emit both
            // in that order.
            ParcelUtils.writeIntegerWithFlag(dest, 1, timeFontId);
        }
        if (dateFontId == null) {
            dest.writeInt(0);
        } else {
            ParcelUtils.writeIntegerWithFlag(dest, 1, dateFontId);
        }
        if (timeDefaultColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(timeDefaultColor.name());
        }
        dest.writeString(customTimeColor);
        dest.writeFloat(timeTextSize);
        if (dateDefaultColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(dateDefaultColor.name());
        }
        dest.writeString(customDateColor);
        dest.writeFloat(dateTextSize);
        dest.writeString(wallpaper.name());
        dest.writeInt(layoutDateFirst ? 1 : 0);
        dest.writeInt(hideLockIcon ? 1 : 0);
    }

    /**
     * Lists every field under the prefix LockScreen(, printing lockScreenId as id=; null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "LockScreen(" +
                "id=" + lockScreenId +
                ", updatedAt=" + updatedAt +
                ", time=" + time +
                ", date=" + date +
                ", isLocked=" + isLocked +
                ", isTwelveHour=" + isTwelveHour +
                ", isNew=" + isNew +
                ", wallpaperPath=" + wallpaperPath +
                ", defaultWallpaperPath=" + defaultWallpaperPath +
                ", isUseDefaultWallpaper=" + isUseDefaultWallpaper +
                ", note=" + note +
                ", isDefaultNoted=" + isDefaultNoted +
                ", notificationCount=" + notificationCount +
                ", isRabbitStatusBar=" + isRabbitStatusBar +
                ", showNotificationCenter=" + showNotificationCenter +
                ", oldIosNotificationUI=" + oldIosNotificationUI +
                ", tag=" + tag +
                ", textStyle=" + textStyle +
                ", notificationsLayout=" + notificationsLayout +
                ", timeFontId=" + timeFontId +
                ", dateFontId=" + dateFontId +
                ", timeDefaultColor=" + timeDefaultColor +
                ", customTimeColor=" + customTimeColor +
                ", timeTextSize=" + timeTextSize +
                ", dateDefaultColor=" + dateDefaultColor +
                ", customDateColor=" + customDateColor +
                ", dateTextSize=" + dateTextSize +
                ", wallpaper=" + wallpaper +
                ", layoutDateFirst=" + layoutDateFirst +
                ", hideLockIcon=" + hideLockIcon +
                ')';
    }

    /**
     * Returns wallpaperPath itself when it already names an image file. Otherwise it treats the
     * path as a directory and appends the per-screen file name, and it returns null when
     * wallpaperPath is null. isUseDefaultWallpaper and defaultWallpaperPath play no part here.
     */
    public String resolveWallpaperPath() {
        if (wallpaperPath != null) {
            // The suffix check is case-sensitive: "/w/a.jpg" is returned unchanged, while
            // "/w/a.JPG" or "/w" get "/" plus the generated name appended.
            if (wallpaperPath.endsWith(".png") || wallpaperPath.endsWith(".jpg") || wallpaperPath.endsWith(".jpeg")) {
                return wallpaperPath;
            } else {
                // The file name is produced from lockScreenId and the strings
                // lock_screen_wallpaper_ and .png.
                return wallpaperPath + "/"
                        + MixedUtils.joinIntWithTwoStrings(lockScreenId, "lock_screen_wallpaper_", ".png");
            }
        }
        return null;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference; it
     * checks the same fields hashCode mixes, so equal instances hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockScreenEntity)) {
            return false;
        }
        LockScreenEntity other = (LockScreenEntity) obj;
        if (lockScreenId != other.lockScreenId) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, and a null never equals
        // a non-null value.
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (isLocked != other.isLocked) {
            return false;
        }
        if (isTwelveHour != other.isTwelveHour) {
            return false;
        }
        if (isNew != other.isNew) {
            return false;
        }
        if (!Intrinsics.areEqual(wallpaperPath, other.wallpaperPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultWallpaperPath, other.defaultWallpaperPath)) {
            return false;
        }
        if (isUseDefaultWallpaper != other.isUseDefaultWallpaper) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        if (isDefaultNoted != other.isDefaultNoted) {
            return false;
        }
        if (notificationCount != other.notificationCount) {
            return false;
        }
        if (isRabbitStatusBar != other.isRabbitStatusBar) {
            return false;
        }
        if (showNotificationCenter != other.showNotificationCenter) {
            return false;
        }
        if (oldIosNotificationUI != other.oldIosNotificationUI) {
            return false;
        }
        // Enums, including nullable ones, are compared by reference, which is exact for enum
        // constants.
        if (tag != other.tag) {
            return false;
        }
        if (textStyle != other.textStyle) {
            return false;
        }
        if (notificationsLayout != other.notificationsLayout) {
            return false;
        }
        if (!Intrinsics.areEqual(timeFontId, other.timeFontId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateFontId, other.dateFontId)) {
            return false;
        }
        if (timeDefaultColor != other.timeDefaultColor) {
            return false;
        }
        if (!Intrinsics.areEqual(customTimeColor, other.customTimeColor)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching the Float.hashCode used in hashCode.
        if (Float.compare(timeTextSize, other.timeTextSize) != 0) {
            return false;
        }
        if (dateDefaultColor != other.dateDefaultColor) {
            return false;
        }
        if (!Intrinsics.areEqual(customDateColor, other.customDateColor)) {
            return false;
        }
        if (Float.compare(dateTextSize, other.dateTextSize) != 0) {
            return false;
        }
        if (wallpaper != other.wallpaper) {
            return false;
        }
        if (layoutDateFirst != other.layoutDateFirst) {
            return false;
        }
        return hideLockIcon == other.hideLockIcon;
    }

    /**
     * A 31-multiplier hash over the same fields as equals, in the same order; a null nullable
     * field contributes 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(lockScreenId);
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (time == null ? 0 : time.hashCode());
        result = 31 * result + (date == null ? 0 : date.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(isLocked);
        result = 31 * result + Boolean.hashCode(isTwelveHour);
        result = 31 * result + Boolean.hashCode(isNew);
        result = 31 * result + (wallpaperPath == null ? 0 : wallpaperPath.hashCode());
        result = 31 * result + (defaultWallpaperPath == null ? 0 : defaultWallpaperPath.hashCode());
        result = 31 * result + Boolean.hashCode(isUseDefaultWallpaper);
        result = 31 * result + (note == null ? 0 : note.hashCode());
        result = 31 * result + Boolean.hashCode(isDefaultNoted);
        result = 31 * result + Integer.hashCode(notificationCount);
        result = 31 * result + Boolean.hashCode(isRabbitStatusBar);
        result = 31 * result + Boolean.hashCode(showNotificationCenter);
        result = 31 * result + Boolean.hashCode(oldIosNotificationUI);
        result = 31 * result + (tag == null ? 0 : tag.hashCode());
        result = 31 * result + textStyle.hashCode();
        result = 31 * result + notificationsLayout.hashCode();
        result = 31 * result + (timeFontId == null ? 0 : timeFontId.hashCode());
        result = 31 * result + (dateFontId == null ? 0 : dateFontId.hashCode());
        result = 31 * result + (timeDefaultColor == null ? 0 : timeDefaultColor.hashCode());
        result = 31 * result + (customTimeColor == null ? 0 : customTimeColor.hashCode());
        result = 31 * result + Float.hashCode(timeTextSize);
        result = 31 * result + (dateDefaultColor == null ? 0 : dateDefaultColor.hashCode());
        result = 31 * result + (customDateColor == null ? 0 : customDateColor.hashCode());
        result = 31 * result + Float.hashCode(dateTextSize);
        result = 31 * result + wallpaper.hashCode();
        result = 31 * result + Boolean.hashCode(layoutDateFirst);
        result = 31 * result + Boolean.hashCode(hideLockIcon);
        return result;
    }
}
