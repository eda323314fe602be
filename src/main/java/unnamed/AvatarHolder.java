/*
 * An interface whose only required member is the avatar view; the default methods take the context
 * from that view and resolve colours through it.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A message row that shows its sender's avatar: the list adapter fills the avatar view (bitmap,
 * initial placeholder or tinted person icon), and the avatar load callback tints it on failure.
 */
public interface AvatarHolder {
    ShapeableImageView getAvatarView();

    default Context getContext() {
        return getAvatarView().getContext();
    }

    /** The colour of a colour resource in this row's context. */
    default int getColor(int colorRes) {
        // ContextCompat resolves the colour with the context's theme on newer platforms, so a
        // themed colour follows the row's theme.
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
