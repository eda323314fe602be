/*
 * One value per destination image; the screen that opens the picker chooses it, and the result
 * handler switches on it.
 */
package unnamed;

/**
 * Which image a picked picture goes to: set before the picker opens, read when the picture
 * comes back (EditorLauncher keeps it by name across recreation).
 */
public enum ImageEditTarget {
    AVATAR,
    REPORTED_AVATAR,
    BACKGROUND,
    VIDEO_BACKGROUND,
    COVER,
    LARGE_PICTURE,
    IMAGE,
    HIGHLIGHT,
    WALLPAPER,
    TOUCH_ICON,
    APP_ICON,
    PROFILE_DIALOG
}
