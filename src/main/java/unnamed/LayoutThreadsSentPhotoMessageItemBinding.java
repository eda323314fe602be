/*
 * Wraps one inflated message row so that its child views are found by id once and are then read as
 * typed final fields. inflate builds the row from its layout resource and hands the new root to
 * the constructor, which does every lookup. A caller that already holds an inflated root can call
 * the constructor directly.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_threads_sent_photo_message_item, under the names and types that
 * ThreadsMessageViewHolder3 reads.
 */
public final class LayoutThreadsSentPhotoMessageItemBinding {
    public final LinearLayout root;
    public final View clickableView;
    public final TextView footerView;
    public final FakeGifView gifView;
    public final ShapeableImageView imageView;
    public final LinearLayout rootView;
    public final TextView statusView;
    public final DisabledEmojiEditText textView;
    public final TextView timeTextView;

    /**
     * The cast throws ClassCastException unless the root is a LinearLayout. Each findViewById
     * result is cast to its field's type when it is assigned, so a view of another type at an id
     * also throws here. An id that is absent from the hierarchy leaves its field null.
     */
    public LayoutThreadsSentPhotoMessageItemBinding(View root) {
        this.root = (LinearLayout) root;
        clickableView = root.findViewById(R.id.clickable_view);
        footerView = root.findViewById(R.id.footer_view);
        gifView = root.findViewById(R.id.gif_view);
        imageView = root.findViewById(R.id.image_view);
        // rootView is the same object as root, so both names reach the same LinearLayout.
        rootView = this.root;
        statusView = root.findViewById(R.id.status_view);
        textView = root.findViewById(R.id.text_view);
        timeTextView = root.findViewById(R.id.time_text_view);
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters for the new root and the
     * caller must add the returned view to a container.
     */
    public static LayoutThreadsSentPhotoMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutThreadsSentPhotoMessageItemBinding(inflater.inflate(R.layout.layout_threads_sent_photo_message_item, parent, false));
    }
}
