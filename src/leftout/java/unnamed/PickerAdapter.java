// Members of unnamed.PickerAdapter left out of the build (cut verbatim): the font-variant list (every
// type but 0) of getItemCount, onBindViewHolder and onCreateViewHolder. Only FragmentHost builds that
// list, and FragmentHost is left out (README: nothing shows it; VariantViewModel, VariantViewHolder,
// FontWeightStyle and FontFileResolver are in no file). Type 0, the comment-action sheet, is in the
// build; any other type now fails with IllegalArgumentException.
package unnamed;

/* The imports that only these members used:
import android.graphics.Typeface;
import com.google.android.material.card.MaterialCardView;
import java.io.File;
import java.util.Iterator;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
*/

/* getItemCount:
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
*/

/* onBindViewHolder:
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
*/

/* onCreateViewHolder:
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
*/
