/*
 * Binding for an image list item that inflates the item layout without attaching it to the parent
 * and keeps the root frame together with its shaped image view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;

public final class ImageItemBinding {
    public final FrameLayout rootView;

    public final ShapeableImageView imageView;

    public ImageItemBinding(FrameLayout rootView, ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        final var root = inflater.inflate(R.layout.layout_image_item, parent, false);
        final var imageView = ((ShapeableImageView) ViewBinder.findChildViewById(R.id.image_view, root));
        // A missing image view is reported through the null-pointer helper, with the view's
        // resource name in the message; null is returned only if that call comes back.
        if (imageView == null) {
            Preconditions2.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image_view)));
            return null;
        }

        return new ImageItemBinding((FrameLayout) root, imageView);
    }
}
