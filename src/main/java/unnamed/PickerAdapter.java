/*
 * Feeds a RecyclerView from a host dialog, and the type fixed at construction decides which list
 * it shows. Only type 0 is handled: count, view creation and binding all use CommentAction.entries
 * and the host cast to CommentActionListDialog. For any other type, each of the three adapter
 * methods throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

/* Recycler adapter shared by two lists.
 * Type 0: the actions of the comment action sheet.
 * Any other type: the style variants of the current font (cut to src/leftout: FragmentHost, which
 * builds that list, is left out). */
public final class PickerAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the list once for the adapter's whole life, and every method branches on it.
     */
    public final int type;
    /**
     * Cast to CommentActionListDialog for type 0 (FragmentHost's type is in src/leftout), so it
     * must match the type.
     */
    public final androidx.fragment.app.DialogFragment host;

    public PickerAdapter(androidx.fragment.app.DialogFragment hostRef, int typeId) {
        super();
        this.type = typeId;
        this.host = hostRef;
    }

    @Override
    public int getItemCount() {
        // Type 0 has one row per CommentAction entry.
        switch (type) {
            case 0:
                return CommentAction.entries.size();
            default:
                throw new IllegalArgumentException("No picker list of type " + type);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                CommentActionViewHolder holderRef = (CommentActionViewHolder) holder;
                holderRef.getClass();
                // The position indexes the entries directly, so rows appear in the enum's
                // declaration order.
                CommentAction action = (CommentAction) CommentAction.entries.get(position);
                TextView textView = holderRef.textView;
                CommentActionListDialog dlgRef = ((CommentActionListDialog) host);
                // requireContext throws if the dialog is not attached, so binding relies on the
                // dialog being shown.
                Context ctx = dlgRef.requireContext();
                int ordinal = action.ordinal();
                int nameRes;
                // Ordinals map to labels as 0 add_comment, 1 set_visible_user, 2
                // reset_visible_user, 3 max_display_comments. Any other ordinal is reported to
                // ErrorReporter, and the method returns with the row unbound.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                ErrorReporter.noWhenBranchMatched();
                                return;
                            }
                            nameRes = R.string.max_display_comments;
                        } else {
                            nameRes = R.string.reset_visible_user;
                        }
                    } else {
                        nameRes = R.string.set_visible_user;
                    }
                } else {
                    nameRes = R.string.add_comment;
                }
                textView.setText(ctx.getString(nameRes));
                ImageView imageView = holderRef.imageView;
                int ordinal1 = action.ordinal();
                int imageRes;
                // The same ordinals pick the icon: 0 plus, 1 person crop circle, 2 person arrow, 3
                // comment icon.
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                ErrorReporter.noWhenBranchMatched();
                                return;
                            }
                            imageRes = R.drawable.ic_insta_comment;
                        } else {
                            imageRes = R.drawable.ic_person_2_arrow_trianglehead_counterclockwise;
                        }
                    } else {
                        imageRes = R.drawable.ic_person_crop_circle;
                    }
                } else {
                    imageRes = R.drawable.plus;
                }
                imageView.setImageResource(imageRes);
                return;
            default:
                throw new IllegalArgumentException("No picker list of type " + type);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                parent.getClass();
                CommentActionListDialog dialog = (CommentActionListDialog) host;
                // attachToRoot is false because the RecyclerView attaches the item view itself.
                View inflated = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_comment_action_list_dialog_list_dialog_item, parent, false);
                // i always holds the id being looked up, so the error message names the view that
                // is missing. For example, if image_view is found but text_view is not, the
                // message names text_view.
                int i = R.id.image_view;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(i, inflated);
                if (iconView != null) {
                    i = R.id.text_view;
                    TextView labelView = (TextView) ViewFinder.findChildViewById(i, inflated);
                    if (labelView != null) {
                        // The item layout's root must be a LinearLayout, or this cast throws.
                        LinearLayout root = (LinearLayout) inflated;
                        return new CommentActionViewHolder(dialog, root, iconView, labelView);
                    }
                }
                // This is reached when either child view is missing from the inflated layout.
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            default:
                throw new IllegalArgumentException("No picker list of type " + type);
        }
    }
}
