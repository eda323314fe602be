/*
 * Wraps one wallpaper row for the adapter and wires its two images to WallpaperClickListener when
 * the holder is created.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The wallpaper row of NotificationSettingsAdapter: the default wallpaper puts the lock screen
 * back on it (WallpaperClickListener kind 0), the photo picks or reuses the user's wallpaper
 * (kind 1).
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final NotificationSettingsAdapter adapter;
    public final WallpaperItemBinding binding;

    public WallpaperViewHolder(NotificationSettingsAdapter adapter, WallpaperItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // Listeners are set once here, not on each bind, and both act on adapter.owner rather than
        // on this holder.
        binding.defaultWallpaperView.setOnClickListener(new WallpaperClickListener(adapter.owner, 0));
        binding.photoWallpaperView.setOnClickListener(new WallpaperClickListener(adapter.owner, 1));
    }
}
