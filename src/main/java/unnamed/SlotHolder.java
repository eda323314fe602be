/*
 * Inflates two small list-row layouts and wraps each root and its required children in a
 * SlotHolder whose kind tells which layout filled the three generic slots. Each factory looks up
 * children by id in turn, keeping the id it is looking for, so that a missing child is reported by
 * its resource name through ErrorReporter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;





/**
 * One holder class whose kind field selects the role; primary, secondary and tertiary mean
 * different things per kind. This version builds it as the view binding of small list rows (the
 * root view and its children); the library roles of the merged class are left out
 * (src/leftout/java/unnamed/SlotHolder.java).
 */
public final class SlotHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final int kind;

    /**
     * The image view goes to tertiary and the text view to secondary, with the kind given last.
     */
    public SlotHolder(ViewGroup viewGroup, ImageView imageView, TextView textView, int i10) {
        this.kind = i10;
        this.primary = viewGroup;
        this.tertiary = imageView;
        this.secondary = textView;
    }

    public SlotHolder(int i10, Object obj, Object obj2, Object obj3) {
        this.kind = i10;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public static SlotHolder inflateSystemMessageItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.layout_messages_system_message_item, viewGroup, false);
        // i10 holds the id still required, so the message names the first missing child,
        // clickable_view first and then text_view.
        int i10 = R.id.clickable_view;
        View findViewById = BindingUtils.findChildViewById(R.id.clickable_view, root);
        if (findViewById != null) {
            i10 = R.id.text_view;
            DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText) BindingUtils.findChildViewById(R.id.text_view, root);
            if (disabledEmojiEditText != null) {
                // Kind 4: the ConstraintLayout root in primary, the clickable view in secondary,
                // the emoji edit text in tertiary.
                return new SlotHolder(4, (ConstraintLayout) root, findViewById, disabledEmojiEditText);
            }
        }
        // Reached when either lookup gives null; getResourceName turns the remembered id into its
        // full name for the message.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i10)));
        return null;
    }

    public static SlotHolder inflateTextImageItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.layout_text_image_item, viewGroup, false);
        int i10 = R.id.image_view;
        ImageView imageView = (ImageView) BindingUtils.findChildViewById(R.id.image_view, root);
        if (imageView != null) {
            i10 = R.id.text_view;
            TextView textView = (TextView) BindingUtils.findChildViewById(R.id.text_view, root);
            if (textView != null) {
                // Kind 7: the FrameLayout root in primary, the text view in secondary, the image
                // view in tertiary.
                return new SlotHolder((FrameLayout) root, imageView, textView, 7);
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i10)));
        return null;
    }
}
