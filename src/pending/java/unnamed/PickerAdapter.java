package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;

import java.io.File;
import java.util.Iterator;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

/* Recycler adapter shared by two lists.
 * Type 0: the actions of the comment action sheet.
 * Any other type: the style variants of the current font. */
public final class PickerAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects the comment action list, any other value the font variant list.
     */
    public final int type;
    /**
     * Cast to CommentActionListDialog for type 0 and to FragmentHost otherwise, so it must match
     * the type.
     */
    public final androidx.fragment.app.DialogFragment host;

    public PickerAdapter(androidx.fragment.app.DialogFragment hostRef, int typeId) {
        super();
        this.type = typeId;
        this.host = hostRef;
    }

    @Override
    public int getItemCount() {
        switch (type) {
            case 0:
                return CommentAction.entries.size();
            default:
                // One cell per style variant of the current font.
                VariantViewModel vm = ((FragmentHost) host).viewModel;
                // The view model is set up after construction; counting before that throws.
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return vm.getFont().metadata.variants.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                CommentActionViewHolder holderRef = (CommentActionViewHolder) holder;
                holderRef.getClass();
                // Rows follow the declaration order of CommentAction, so reordering the enum
                // reorders the sheet.
                CommentAction action = (CommentAction) CommentAction.entries.get(position);
                TextView textView = holderRef.textView;
                CommentActionListDialog dlgRef = ((CommentActionListDialog) host);
                Context ctx = dlgRef.requireContext();
                int ordinal = action.ordinal();
                int nameRes;
                // Ordinals 0 to 3 map to add, set visible user, reset visible user and max display
                // comments; a fifth entry makes the row render nothing.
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
                // Icons use the same ordinal order as the labels above and must stay in step with
                // them.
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
                VariantViewHolder holderRef2 = (VariantViewHolder) holder;
                holderRef2.getClass();
                TaggedHolder taggedHolder = holderRef2.binding;
                File file = null;
                FragmentHost hostRef2 = (FragmentHost) host;
                VariantViewModel vm = hostRef2.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // The raw variant key is the fallback label when no FontWeightStyle matches.
                    String name = (String) vm.getFont().metadata.variants.get(position);
                    if (hostRef2.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        name.getClass();
                        // Find the font style whose key matches the variant name.
                        Object style = null;
                        // First style whose key equals the variant wins; duplicate keys would hide
                        // later entries.
                        Iterator<Object> it = FontWeightStyle.entries.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else {
                                Object next = it.next();
                                if (((FontWeightStyle) next).getKey().equals(name)) {
                                    style = next;
                                    break;
                                }
                            }
                        }
                        FontWeightStyle match = (FontWeightStyle) style;
                        if (match != null) {
                            // Show the readable label of the matched style.
                            switch (match.ordinal()) {
                                case 0:
                                    name = "Thin";
                                    break;
                                case 1:
                                    name = "Thin Italic";
                                    break;
                                case 2:
                                    name = "Extra-Light";
                                    break;
                                case 3:
                                    name = "Extra-Light Italic";
                                    break;
                                case 4:
                                    name = "Light";
                                    break;
                                case 5:
                                    name = "Light Italic";
                                    break;
                                case 6:
                                    name = "Regular";
                                    break;
                                case 7:
                                    name = "Italic";
                                    break;
                                case 8:
                                    name = "Medium";
                                    break;
                                case 9:
                                    name = "Medium Italic";
                                    break;
                                case 10:
                                    name = "Semi-Bold";
                                    break;
                                case 11:
                                    name = "Semi-Bold Italic";
                                    break;
                                case 12:
                                    name = "Bold";
                                    break;
                                case 13:
                                    name = "Bold Italic";
                                    break;
                                case 14:
                                    name = "Extra-Bold";
                                    break;
                                case 15:
                                    name = "Extra-Bold Italic";
                                    break;
                                case 16:
                                    name = "Black";
                                    break;
                                case 17:
                                    name = "Black Italic";
                                    break;
                                default:
                                    ErrorReporter.noWhenBranchMatched();
                                    return;
                            }
                        }
                        // Preview the cell in the variant's own font file when it is available.
                        VariantViewModel vm2 = hostRef2.viewModel;
                        if (vm2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else {
                            Context ctx2 = holderRef2.itemView.getContext();
                            ctx2.getClass();
                            // Reads the same position as above, but returns null rather than
                            // throwing if the list shrank meanwhile.
                            String ttf = (String) ListUtils2.getOrNull(position, vm2.getFont().metadata.variants);
                            if (ttf != null) {
                                OkHttpClient ttfClient = FontFileResolver.client;
                                file = FontFileResolver.resolve(vm2.getFont(), ctx2, ttf);
                            }
                            ((TextView) taggedHolder.second).setText(name);
                            // An empty or missing file leaves the default typeface, since
                            // createFromFile fails on such files.
                            if (file != null && file.exists() && file.length() > 0L) {
                                Typeface face = Typeface.createFromFile(file);
                                if (face != null) {
                                    ((TextView) taggedHolder.second).setTypeface(face);
                                }
                            }
                            return;
                        }
                    }
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                parent.getClass();
                CommentActionListDialog dialog = (CommentActionListDialog) host;
                // Binding is built by hand; both child views are required or creation throws with
                // the missing ID name.
                View inflated = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_comment_action_list_dialog_list_dialog_item, parent, false);
                // i is updated before each lookup so the error names the view that was not found.
                int i = R.id.image_view;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(i, inflated);
                if (iconView != null) {
                    i = R.id.text_view;
                    TextView labelView = (TextView) ViewFinder.findChildViewById(i, inflated);
                    if (labelView != null) {
                        Object defaultBinding = Allocator.DEFAULT;
                        LinearLayout root = (LinearLayout) inflated;
                        Allocator binding = new Allocator(root, iconView, labelView);
                        return new CommentActionViewHolder(dialog, binding);
                    }
                }
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                return null;
            default:
                parent.getClass();
                View inflatedItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.variant_item, parent, false);
                int i2 = R.id.text_view;
                TextView labelViewItem = (TextView) ViewFinder.findChildViewById(i2, inflatedItem);
                if (labelViewItem != null) {
                    MaterialCardView card = (MaterialCardView) inflatedItem;
                    // The tag 13 marks this pair as the variant item binding.
                    TaggedHolder taggedHolder = new TaggedHolder(13, card, labelViewItem);
                    return new VariantViewHolder(this, taggedHolder);
                }
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflatedItem.getResources().getResourceName(R.id.text_view)));
                return null;
        }
    }
}
