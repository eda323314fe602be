/*
 * Shows a bottom sheet where the user picks how a post's interactions appear: whether the share
 * label reads retweets or reposts, and a two-way choice for each of four interactions, seeded from
 * the post's firstInteractions. onViewCreated binds every view by ID, then pre-selects each radio
 * group from the post held in the BannerHolder view model. Switching the label choice relabels the
 * buttons of the reposts group. Done splits the four interactions into selected and cleared lists
 * and, when a host was captured in onAttach, launches the update in that host's lifecycle scope;
 * Done and Cancel both dismiss the sheet.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TweetInteraction;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PostInteractionSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * Holds the views found in onViewCreated; it is null before that and after onDestroyView, and
     * the listener methods dereference it without checking.
     */
    public PostInteractionBinding binding;
    /**
     * The attached host, or null when it does not implement InteractionHost; Done then still
     * dismisses but sends nothing.
     */
    public InteractionHost listener;
    /**
     * Resolves the BannerHolder view model lazily on the first getValue, using three producers
     * built around this fragment for the store, the factory and the creation extras.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(BannerHolder.class),
            new FragmentProducer(this, 0),
            new FragmentProducer(this, 2),
            new FragmentProducer(this, 1));

    /**
     * Passing the layout ID lets the base fragment inflate fragment_post_interaction itself, so
     * onViewCreated only has to look the views up.
     */
    public PostInteractionSheet() {
        super(R.layout.fragment_post_interaction);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a context implementing InteractionHost is kept; any other context clears a listener
        // left over from an earlier attach.
        if (context instanceof InteractionHost) {
            listener = (InteractionHost) context;
        } else {
            listener = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, which is why it happens in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Material3_DayNight_BottomSheetDialog_DisableDrag);
        // Back presses and taps outside do not close the sheet, so the Done and Cancel buttons are
        // the user's way out.
        setCancelable(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to release the views; a
        // listener call after this would hit a null binding.
        binding = null;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reacts only to the main label group; its checked ID picks which string every button in
        // the reposts group shows.
        if (group.equals((RadioGroup) binding.radioGroup)) {
            // Any ID other than retweets_button, including -1 from a cleared group, falls to the
            // reposts label.
            boolean isRetweets = checkedId == R.id.retweets_button;
            if (isRetweets) {
                // Touching the binding first makes a call after onDestroyView fail at once with a
                // NullPointerException.
                PostInteractionSheet.this.binding.getClass();
                final RadioGroup changeRadioGroup = (RadioGroup) PostInteractionSheet.this.binding.retweetsRadioGroup;
                int i = 0;
                // Walks every child so both choice buttons get the same label, e.g.
                // retweetsButton1 and retweetsButton2 both show the retweets string; children that
                // are not RadioButtons are skipped.
                while (i < changeRadioGroup.getChildCount()) {
                    final int next = i + 1;
                    final View child = changeRadioGroup.getChildAt(i);
                    // getChildAt returns null only for an index outside the group, which is
                    // reported as an index error and ends the relabel.
                    if (child == null) {
                        TinkDispatcher.throwIndexOutOfBoundsError();
                        return;
                    }
                    if (child instanceof RadioButton) {
                        ((RadioButton) child).setText(R.string.retweets);
                    }
                    i = next;
                }
            } else {
                // Same walk as the branch above, with the reposts string.
                PostInteractionSheet.this.binding.getClass();
                final RadioGroup changeRadioGroup2 = (RadioGroup) PostInteractionSheet.this.binding.retweetsRadioGroup;
                int i = 0;
                while (i < changeRadioGroup2.getChildCount()) {
                    final int next = i + 1;
                    final View child2 = changeRadioGroup2.getChildAt(i);
                    if (child2 == null) {
                        TinkDispatcher.throwIndexOutOfBoundsError();
                        return;
                    }
                    if (child2 instanceof RadioButton) {
                        ((RadioButton) child2).setText(R.string.reposts);
                    }
                    i = next;
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewId always holds the ID being looked up, so the failure message after the nested
        // checks names the first view that is missing.
        int viewId = R.id.bookmark_button1;
        RadioButton bookmarkButton1 = (RadioButton) ViewBinder.findChildViewById(R.id.bookmark_button1, view);
        if (bookmarkButton1 != null) {
            viewId = R.id.bookmark_button2;
            RadioButton bookmarkButton2 = (RadioButton) ViewBinder.findChildViewById(R.id.bookmark_button2, view);
            if (bookmarkButton2 != null) {
                viewId = R.id.bookmark_radio_group;
                RadioGroup bookmarkRadioGroup = (RadioGroup) ViewBinder.findChildViewById(R.id.bookmark_radio_group, view);
                if (bookmarkRadioGroup != null) {
                    viewId = R.id.cancel_button;
                    Button cancelButton = (Button) ViewBinder.findChildViewById(R.id.cancel_button, view);
                    if (cancelButton != null) {
                        viewId = R.id.done_button;
                        Button doneButton = (Button) ViewBinder.findChildViewById(R.id.done_button, view);
                        if (doneButton != null) {
                            viewId = R.id.like_button1;
                            RadioButton likeButton1 = (RadioButton) ViewBinder.findChildViewById(R.id.like_button1, view);
                            if (likeButton1 != null) {
                                viewId = R.id.like_button2;
                                RadioButton likeButton2 = (RadioButton) ViewBinder.findChildViewById(R.id.like_button2, view);
                                if (likeButton2 != null) {
                                    viewId = R.id.like_radio_group;
                                    RadioGroup likeRadioGroup = (RadioGroup) ViewBinder.findChildViewById(R.id.like_radio_group, view);
                                    if (likeRadioGroup != null) {
                                        viewId = R.id.quotes_button1;
                                        RadioButton quotesButton1 = (RadioButton) ViewBinder.findChildViewById(R.id.quotes_button1, view);
                                        if (quotesButton1 != null) {
                                            viewId = R.id.quotes_button2;
                                            RadioButton quotesButton2 = (RadioButton) ViewBinder.findChildViewById(R.id.quotes_button2, view);
                                            if (quotesButton2 != null) {
                                                viewId = R.id.quotes_radio_group;
                                                RadioGroup quotesRadioGroup = (RadioGroup) ViewBinder.findChildViewById(R.id.quotes_radio_group, view);
                                                if (quotesRadioGroup != null) {
                                                    viewId = R.id.radio_group;
                                                    RadioGroup radioGroup = (RadioGroup) ViewBinder.findChildViewById(R.id.radio_group, view);
                                                    if (radioGroup != null) {
                                                        viewId = R.id.radio_group_container;
                                                        // The container only has to exist; it is not kept in
                                                        // the binding.
                                                        if ((LinearLayout) ViewBinder.findChildViewById(R.id.radio_group_container, view) != null) {
                                                            viewId = R.id.reposts_button;
                                                            RadioButton repostsButton = (RadioButton) ViewBinder.findChildViewById(R.id.reposts_button, view);
                                                            if (repostsButton != null) {
                                                                viewId = R.id.retweets_button;
                                                                RadioButton retweetsButton = (RadioButton) ViewBinder.findChildViewById(R.id.retweets_button, view);
                                                                if (retweetsButton != null) {
                                                                    viewId = R.id.retweets_button1;
                                                                    RadioButton retweetsButton1 = (RadioButton) ViewBinder.findChildViewById(R.id.retweets_button1, view);
                                                                    if (retweetsButton1 != null) {
                                                                        viewId = R.id.retweets_button2;
                                                                        RadioButton retweetsButton2 = (RadioButton) ViewBinder.findChildViewById(R.id.retweets_button2, view);
                                                                        if (retweetsButton2 != null) {
                                                                            viewId = R.id.retweets_radio_group;
                                                                            RadioGroup retweetsRadioGroup = (RadioGroup) ViewBinder.findChildViewById(R.id.retweets_radio_group, view);
                                                                            if (retweetsRadioGroup != null) {
                                                                                LinearLayout root = (LinearLayout) view;
                                                                                binding = new PostInteractionBinding(bookmarkButton1, bookmarkButton2,
                                                                                        bookmarkRadioGroup, cancelButton, doneButton, likeButton1,
                                                                                        likeButton2, likeRadioGroup, quotesButton1, quotesButton2,
                                                                                        quotesRadioGroup, radioGroup, repostsButton, retweetsButton,
                                                                                        retweetsButton1, retweetsButton2, retweetsRadioGroup);
                                                                                // The listener is attached before the groups are
                                                                                // pre-checked below, so when the first check changes
                                                                                // the selection it fires onCheckedChanged and the
                                                                                // reposts buttons get their label straight away.
                                                                                radioGroup.setOnCheckedChangeListener(this);
                                                                                Button[] buttons = new Button[2];
                                                                                buttons[0] = (Button) binding.cancelButton;
                                                                                buttons[1] = (Button) binding.doneButton;
                                                                                // Both buttons share this fragment as click
                                                                                // listener; onClick tells them apart by comparing
                                                                                // against the bound buttons.
                                                                                Iterator iterator = ListUtils2.toList(buttons).iterator();
                                                                                while (iterator.hasNext()) {
                                                                                    ((Button) iterator.next()).setOnClickListener(this);
                                                                                }
                                                                                // The post read here supplies every initial
                                                                                // selection; getValue creates the view model on
                                                                                // first use.
                                                                                TwitterPost post = ((BannerHolder) viewModelLazy.getValue()).getPost();
                                                                                // A true isReposts checks the reposts label button,
                                                                                // otherwise the retweets one.
                                                                                if (post.isReposts) {
                                                                                    ((RadioGroup) binding.radioGroup).check(((RadioButton) binding.repostsButton).getId());
                                                                                } else {
                                                                                    ((RadioGroup) binding.radioGroup).check(((RadioButton) binding.retweetsButton).getId());
                                                                                }

                                                                                // For each of the four interactions, being in
                                                                                // firstInteractions checks the first button of its
                                                                                // group and absence checks the second. Example:
                                                                                // firstInteractions holding only LIKE checks
                                                                                // likeButton1 and the second button of the reposts,
                                                                                // quotes and bookmark groups.
                                                                                if (post.firstInteractions.contains(TweetInteraction.REPOSTS)) {
                                                                                    ((RadioGroup) binding.retweetsRadioGroup).check(((RadioButton) binding.retweetsButton1).getId());
                                                                                } else {
                                                                                    ((RadioGroup) binding.retweetsRadioGroup).check(((RadioButton) binding.retweetsButton2).getId());
                                                                                }

                                                                                if (post.firstInteractions.contains(TweetInteraction.QUOTES)) {
                                                                                    ((RadioGroup) binding.quotesRadioGroup).check(((RadioButton) binding.quotesButton1).getId());
                                                                                } else {
                                                                                    ((RadioGroup) binding.quotesRadioGroup).check(((RadioButton) binding.quotesButton2).getId());
                                                                                }

                                                                                if (post.firstInteractions.contains(TweetInteraction.LIKE)) {
                                                                                    ((RadioGroup) binding.likeRadioGroup).check(((RadioButton) binding.likeButton1).getId());
                                                                                } else {
                                                                                    ((RadioGroup) binding.likeRadioGroup).check(((RadioButton) binding.likeButton2).getId());
                                                                                }

                                                                                if (post.firstInteractions.contains(TweetInteraction.BOOKMARKS)) {
                                                                                    ((RadioGroup) binding.bookmarkRadioGroup).check(((RadioButton) binding.bookmarkButton1).getId());
                                                                                } else {
                                                                                    ((RadioGroup) binding.bookmarkRadioGroup).check(((RadioButton) binding.bookmarkButton2).getId());
                                                                                }
                                                                                // Returning here skips the failure below, which only
                                                                                // runs when some lookup came back null.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; e.g. if like_button2 is absent the chain stops with
        // viewId set to it and the message ends with that resource's name.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onClick(View v) {
        // Any view other than the two bound buttons is ignored.
        if (Intrinsics.areEqual(v, (Button) binding.doneButton)) {
            // Each interaction lands in exactly one of the two lists, so together they always hold
            // all four. With only the like group on its first button, selected is [LIKE] and
            // cleared is [REPOSTS, QUOTES, BOOKMARKS]; a group with nothing checked reports -1,
            // which matches no button ID, so it counts as cleared.
            ArrayList<TweetInteraction> selectedInteractTypes = new ArrayList<>();
            ArrayList<TweetInteraction> clearedInteractTypes = new ArrayList<>();

            // reposts
            if (((RadioGroup) binding.retweetsRadioGroup).getCheckedRadioButtonId() == ((RadioButton) binding.retweetsButton1).getId()) {
                selectedInteractTypes.add(TweetInteraction.REPOSTS);
            } else {
                clearedInteractTypes.add(TweetInteraction.REPOSTS);
            }

            // quotes
            if (((RadioGroup) binding.quotesRadioGroup).getCheckedRadioButtonId() == ((RadioButton) binding.quotesButton1).getId()) {
                selectedInteractTypes.add(TweetInteraction.QUOTES);
            } else {
                clearedInteractTypes.add(TweetInteraction.QUOTES);
            }

            // like
            if (((RadioGroup) binding.likeRadioGroup).getCheckedRadioButtonId() == ((RadioButton) binding.likeButton1).getId()) {
                selectedInteractTypes.add(TweetInteraction.LIKE);
            } else {
                clearedInteractTypes.add(TweetInteraction.LIKE);
            }

            // bookmarks
            if (((RadioGroup) binding.bookmarkRadioGroup).getCheckedRadioButtonId() == ((RadioButton) binding.bookmarkButton1).getId()) {
                selectedInteractTypes.add(TweetInteraction.BOOKMARKS);
            } else {
                clearedInteractTypes.add(TweetInteraction.BOOKMARKS);
            }

            if (listener != null) {
                // The label choice is read at tap time, so it reflects what the user last picked.
                final boolean isReposts = ((RadioGroup) binding.radioGroup).getCheckedRadioButtonId()
                        == ((RadioButton) binding.repostsButton).getId();
                // The cast requires the host to be a PostDetailsActivity, not just any
                // InteractionHost.
                PostDetailsActivity activity = (PostDetailsActivity) listener;
                // Launching in the activity's lifecycle scope keeps the update running after this
                // sheet is dismissed, until the activity itself is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                        new PostInteractionUpdate(activity, isReposts, selectedInteractTypes, clearedInteractTypes, null, 1), 3);
            }

            // Dismisses whether or not an update was launched.
            dismiss();
        } else if (Intrinsics.areEqual(v, (Button) binding.cancelButton)) {
            // Cancel closes the sheet without reporting any selection.
            dismiss();
        }

    }
}
