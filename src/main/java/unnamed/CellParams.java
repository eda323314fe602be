/*
 * Inflates three list-cell layouts (an empty placeholder, a received text item and a sent text
 * item) and wraps each root ConstraintLayout in a CellParams. The received and sent factories look
 * up required child views in a fixed order and stop at the first one that is absent. They then
 * report that view's resource name through ErrorReporter.fail. Found children are only checked for
 * presence: CellParams keeps the root alone, so callers must look up children again themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CellParams {
    /**
     * Root of the inflated layout, and the only view this class keeps.
     */
    public final ConstraintLayout root;

    public CellParams(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params but the view is not
     * added to it here. If inflation yields nothing, it calls ErrorReporter.fail and then returns
     * null.
     */
    public static CellParams inflateEmpty(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.layout_empty_view_holder, viewGroup, false);
        if (inflate != null) {
            return new CellParams((ConstraintLayout) inflate);
        }
        ErrorReporter.fail("rootView");
        return null;
    }

    /**
     * Checks six children in the order accessory, avatar, bottom text, text, text container and
     * time. All six must exist for a CellParams to be returned.
     */
    public static CellParams inflateReceived(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.layout_twitter_received_text_item, viewGroup, false);
        // Tracks the id being checked so a missing view can be reported by name
        int missingId = R.id.accessory_image_view;
        // Each nested check sets missingId before its lookup. For example, if the accessory and
        // avatar are found but the bottom text view is not, missingId ends as bottom_text_view and
        // the failure message names it.
        ImageView accessoryImageView = (ImageView) ViewFinder.findChildView(R.id.accessory_image_view, inflate);
        if (accessoryImageView != null) {
            missingId = R.id.avatar_image_view;
            CircleImageView avatarImageView = (CircleImageView) ViewFinder.findChildView(R.id.avatar_image_view, inflate);
            if (avatarImageView != null) {
                missingId = R.id.bottom_text_view;
                DisabledEmojiEditText bottomTextView = (DisabledEmojiEditText) ViewFinder.findChildView(R.id.bottom_text_view, inflate);
                if (bottomTextView != null) {
                    // The root cast happens only after three children were found, and throws
                    // ClassCastException if the layout root is not a ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                    missingId = R.id.text_view;
                    LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText) ViewFinder.findChildView(R.id.text_view, inflate);
                    if (textView != null) {
                        missingId = R.id.text_view_container;
                        ConstraintLayout textViewContainer = (ConstraintLayout) ViewFinder.findChildView(R.id.text_view_container, inflate);
                        if (textViewContainer != null) {
                            missingId = R.id.time_text_view;
                            TextView timeTextView = (TextView) ViewFinder.findChildView(R.id.time_text_view, inflate);
                            if (timeTextView != null) {
                                return new CellParams(rootLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name. The null below is returned only
        // if ErrorReporter.fail comes back without throwing.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Follows the same pattern as inflateReceived, with seven children: bottom container, bottom
     * text, checkmark, not-sent image, text, text container and time. Here the bottom text view
     * only needs to be a TextView.
     */
    public static CellParams inflateSent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.layout_twitter_sent_text_item, viewGroup, false);
        // Tracks the id being checked so a missing view can be reported by name
        int missingId = R.id.bottom_container;
        ConstraintLayout bottomContainer = (ConstraintLayout) ViewFinder.findChildView(R.id.bottom_container, inflate);
        if (bottomContainer != null) {
            missingId = R.id.bottom_text_view;
            TextView bottomTextView = (TextView) ViewFinder.findChildView(R.id.bottom_text_view, inflate);
            if (bottomTextView != null) {
                missingId = R.id.checkmark_image_view;
                ImageView checkmarkImageView = (ImageView) ViewFinder.findChildView(R.id.checkmark_image_view, inflate);
                if (checkmarkImageView != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                    missingId = R.id.not_sent_image_view;
                    ImageView notSentImageView = (ImageView) ViewFinder.findChildView(R.id.not_sent_image_view, inflate);
                    if (notSentImageView != null) {
                        missingId = R.id.text_view;
                        LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText) ViewFinder.findChildView(R.id.text_view, inflate);
                        if (textView != null) {
                            missingId = R.id.text_view_container;
                            ConstraintLayout textViewContainer = (ConstraintLayout) ViewFinder.findChildView(R.id.text_view_container, inflate);
                            if (textViewContainer != null) {
                                missingId = R.id.time_text_view;
                                TextView timeTextView = (TextView) ViewFinder.findChildView(R.id.time_text_view, inflate);
                                if (timeTextView != null) {
                                    return new CellParams(rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports whichever id was assigned just before the failed lookup, such as
        // not_sent_image_view when the first three children exist and that one does not.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

}
