/*
 * Inflates the received or sent photo message row and keeps the two views callers need: the root
 * ConstraintLayout and the ImageView. Both factories look up three required children in a fixed
 * order: card view, then image view, then text container. The card view and the text container are
 * only checked for presence and are not stored. If a lookup returns null, the ID held in i names
 * the missing view in the message passed to Preconditions2.throwNullPointer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

public final class PhotoMessageItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    public PhotoMessageItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView imageView) {

        this.rootView = rootView;
        this.imageView = imageView;
    }

    // Factory methods

    /** Inflates the binding for a received photo message. */
    public static PhotoMessageItemBinding inflateReceived(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {

        // Passing false for attachToRoot leaves adding the row to the caller, while parent still
        // supplies the layout params.
        View rootView = inflater.inflate(R.layout.layout_received_photo_message_item, parent, false);
        // i always holds the ID of the lookup in progress, so a failed lookup is the one reported;
        // for example, a missing image view leaves i at R.id.image_view.
        int i = R.id.card_view;
        CardView cardView = (CardView) ViewBinder.findChildViewById(R.id.card_view, rootView);
        if (cardView != null) {
            i = R.id.image_view;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.image_view, rootView);
            if (imageView != null) {
                i = R.id.text_view_container;
                LinearLayout textViewContainer = (LinearLayout) ViewBinder.findChildViewById(R.id.text_view_container, rootView);
                if (textViewContainer != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    return new PhotoMessageItemBinding((ConstraintLayout) rootView, imageView);
                }
            }
        }

        // Reached only after some lookup returned null; getResourceName turns the ID kept in i
        // into a readable name for the message.
        String missingName = rootView.getResources().getResourceName(i);
        Preconditions2.throwNullPointer(("Missing required view with ID: ").concat(missingName));
        return null;
    }

    /** Inflates the binding for a sent photo message. */
    public static PhotoMessageItemBinding inflateSent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {

        // Same ordered checks as inflateReceived; only the layout resource differs.
        View rootView = inflater.inflate(R.layout.layout_sent_photo_message_item, parent, false);
        int i = R.id.card_view;
        CardView cardView = (CardView) ViewBinder.findChildViewById(R.id.card_view, rootView);
        if (cardView != null) {
            i = R.id.image_view;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.image_view, rootView);
            if (imageView != null) {
                i = R.id.text_view_container;
                LinearLayout textViewContainer = (LinearLayout) ViewBinder.findChildViewById(R.id.text_view_container, rootView);
                if (textViewContainer != null) {
                    return new PhotoMessageItemBinding((ConstraintLayout) rootView, imageView);
                }
            }
        }

        String missingName = rootView.getResources().getResourceName(i);
        Preconditions2.throwNullPointer(("Missing required view with ID: ").concat(missingName));
        return null;
    }

}
