/*
 * Holds the views of one wallpaper row so a view holder can reach them without lookups. Every
 * field is set once in the constructor and never replaced.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The wallpaper row of the lock screen's settings (layout_config_wallpaper_item): the default
 * wallpaper and the user's photo, each with the separator that marks the one in use.
 */
public final class WallpaperItemBinding {
    /**
     * root is the row's layout, handed to the view holder as its itemView.
     */
    public final LinearLayout root;
    public final ImageView defaultWallpaperView;
    public final View defaultWallpaperSeparator;
    public final ImageView photoWallpaperView;
    public final View photoWallpaperSeparator;

    public WallpaperItemBinding(LinearLayout root, ImageView defaultWallpaperView, View defaultWallpaperSeparator,
            ImageView photoWallpaperView, View photoWallpaperSeparator) {
        this.root = root;
        this.defaultWallpaperView = defaultWallpaperView;
        this.defaultWallpaperSeparator = defaultWallpaperSeparator;
        this.photoWallpaperView = photoWallpaperView;
        this.photoWallpaperSeparator = photoWallpaperSeparator;
    }
}
