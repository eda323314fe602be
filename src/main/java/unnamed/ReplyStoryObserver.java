/*
 * Observer callback tied to one fragment and one kind; each call writes the new value into one
 * view of the fragment's binding. A call made while the binding is gone does nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Shows one value of ReplyStoryViewModel in ReplyStoryFragment's form: kind 0 the sender's name,
 * 1 the status owner's name, 2 the status image (the placeholder icon when there is none).
 */
public final class ReplyStoryObserver implements Function1 {
    public final ReplyStoryFragment fragment;
    public final int kind;

    public ReplyStoryObserver(ReplyStoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ViewBindings binding = fragment.binding;
        // binding is null while the fragment has no views, so the update is dropped instead of
        // touching views that do not exist.
        if (binding == null) {
            return UnitValue.instance;
        }
        switch (kind) {
            case 0:
            case 1: {
                TwitterUser user = (TwitterUser) value;
                // Kind 0 writes to binding.thread and kind 1 to binding.listener; a null user
                // clears the text.
                TextView textView = (TextView) (kind == 0 ? binding.thread : binding.listener);
                textView.setText(user != null ? user.getDisplayName(fragment.requireContext()) : null);
                break;
            }
            // Every kind other than 0 and 1 lands here, so value must then be a String or null.
            default: {
                ImageView imageView = (ImageView) binding.factorySuppliers;
                if (value != null) {
                    // Any non-null String is parsed as a Uri; null shows the placeholder instead.
                    imageView.setImageURI(android.net.Uri.parse((String) value));
                } else {
                    imageView.setImageResource(com.ixlefen.fakemessages.R.drawable.ic_image);
                }
                break;
            }
        }
        return UnitValue.instance;
    }
}
