/*
 * Builds a bar of three suggestion slots above a keyboard image, wires the slots for taps and long
 * presses, and reports the height the bar takes up. The constructor inflates the layout, looks up
 * all eight child views and stores them in one binding; every later method reads them back through
 * the private getters. Tapping a slot toggles its highlight, and selecting one clears the other
 * two. A long press hands the slot to the listener, which opens an edit dialog for that slot's
 * stored text. Tapping the keyboard image opens a popup menu. A stored preference decides whether
 * the accessory row shows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.divider.MaterialDivider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.HomeIndicator;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.Iterator;

public final class KeyboardSuggestionBar extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Set once in the constructor and holding all eight looked-up views. The getters cast its
     * fields back to their view types, so the order in which views are passed to
     * MessageItemBinding3 must match the field each getter reads.
     */
    public final MessageItemBinding3 views;

    /**
     * May stay null, in which case a long press only consumes the event. onLongClick casts it to
     * PreviewFragment, so any other implementation fails with a ClassCastException on the first
     * long press.
     */
    public SuggestionBarListener listener;

    public KeyboardSuggestionBar(Context context) {
        super(context);
        View.inflate(context, R.layout.keyboard_view, this);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.accessory_bar;
        // Each lookup runs only after the previous one succeeded, so the first null drops straight
        // to the failure below with id still naming that view.
        LinearLayout accessoryBar = (LinearLayout) ViewBinder.findChildViewById(R.id.accessory_bar, this);
        if (accessoryBar != null) {
            id = R.id.center_right_divider;
            MaterialDivider centerRightDivider = (MaterialDivider) ViewBinder.findChildViewById(R.id.center_right_divider, this);
            if (centerRightDivider != null) {
                id = R.id.center_text_view;
                EmojiTextView centerTextView = (EmojiTextView) ViewBinder.findChildViewById(R.id.center_text_view, this);
                if (centerTextView != null) {
                    id = R.id.home_indicator;
                    HomeIndicator homeIndicator = (HomeIndicator) ViewBinder.findChildViewById(R.id.home_indicator, this);
                    if (homeIndicator != null) {
                        id = R.id.keyboard_image_view;
                        ImageView keyboardImageView = (ImageView) ViewBinder.findChildViewById(R.id.keyboard_image_view, this);
                        if (keyboardImageView != null) {
                            id = R.id.left_center_divider;
                            MaterialDivider leftCenterDivider = (MaterialDivider) ViewBinder.findChildViewById(R.id.left_center_divider, this);
                            if (leftCenterDivider != null) {
                                id = R.id.left_text_view;
                                EmojiTextView leftTextView = (EmojiTextView) ViewBinder.findChildViewById(R.id.left_text_view, this);
                                if (leftTextView != null) {
                                    id = R.id.right_text_view;
                                    EmojiTextView rightTextView = (EmojiTextView) ViewBinder.findChildViewById(R.id.right_text_view, this);
                                    if (rightTextView != null) {
                                        views = new MessageItemBinding3(accessoryBar, centerRightDivider, centerTextView,
                                                homeIndicator, keyboardImageView, leftCenterDivider, leftTextView, rightTextView);
                                        // Only the three text slots get both click and long-click
                                        // listeners. The keyboard image gets a click listener
                                        // only, so a long press on it never reaches onLongClick,
                                        // whose last branch treats any unmatched view as the right
                                        // slot.
                                        var textViews = new EmojiTextView[]{
                                                getLeftTextView(),
                                                getCenterTextView(),
                                                getRightTextView()
                                        };
                                        Iterator iterator = ListUtils.listOf(textViews).iterator();
                                        while (iterator.hasNext()) {
                                            View textView = (EmojiTextView) iterator.next();
                                            textView.setOnClickListener(this);
                                            textView.setOnLongClickListener(this);
                                        }
                                        getKeyboardImageView().setOnClickListener(this);
                                        getHomeIndicator().setCompactMode(false);
                                        getHomeIndicator().setBackgroundColor(getResources().getColor(R.color.clear, null));
                                        // Applies the stored preference at creation, so the
                                        // accessory row starts in the state the user last chose.
                                        updateAccessoryBarVisibility();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries that view's full
        // resource name. The throw after it ends construction even if fail returns, so the final
        // views field can never be left unset.
        Preconditions2.fail("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * onLongClick reads this field on each press, so a later call redirects all following presses.
     */
    public final void setListener(SuggestionBarListener listener) {
        this.listener = listener;
    }

    private LinearLayout getAccessoryBar() {
        return (LinearLayout) views.root;
    }

    private MaterialDivider getCenterRightDivider() {
        return (MaterialDivider) views.primaryPool;
    }

    private EmojiTextView getCenterTextView() {
        return (EmojiTextView) views.imagePool;
    }

    private HomeIndicator getHomeIndicator() {
        return (HomeIndicator) views.memoryPool;
    }

    private ImageView getKeyboardImageView() {
        return (ImageView) views.audioPool;
    }

    private MaterialDivider getLeftCenterDivider() {
        return (MaterialDivider) views.cachePool;
    }

    private EmojiTextView getLeftTextView() {
        return (EmojiTextView) views.videoPool;
    }

    private EmojiTextView getRightTextView() {
        return (EmojiTextView) views.textPool;
    }

    /**
     * Returns 0 unless this view itself is VISIBLE; GONE and INVISIBLE both count as no height.
     */
    public final int getSuggestionBarHeight() {
        int result = 0;
        if (getVisibility() == VISIBLE) {
            // The four fixed amounts, 45 + 5 + 58 + 34 = 142 dp in all, are each converted on
            // their own and then summed.
            result += UiUtils.dpToPx(45.0f);
            result += UiUtils.dpToPx(5.0f);
            result += UiUtils.dpToPx(58.0f);
            result += UiUtils.dpToPx(34.0f);
            // This is the last measured height, which is 0 before the first measure pass, so calls
            // made before layout undercount.
            result += getKeyboardImageView().getMeasuredHeight();
        }

        return result;
    }

    /**
     * Slots take list positions 0, 1 and 2 from left to right, and entries past the third are
     * ignored.
     */
    public final void setSuggestions(ArrayList<String> suggestions) {
        getLeftTextView().setText((CharSequence) ListUtils.getOrNull(0, suggestions));
        getCenterTextView().setText((CharSequence) ListUtils.getOrNull(1, suggestions));
        getRightTextView().setText((CharSequence) ListUtils.getOrNull(2, suggestions));
    }

    public final void updateAccessoryBarVisibility() {
        View accessoryBar = getAccessoryBar();
        // The preference store is a shared static field. If it is null, or the key was never
        // written, the row shows.
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        accessoryBar.setVisibility((preferences != null
                ? preferences.getBoolean("show_autocomplete_suggestion", true)
                : true) ? VISIBLE : GONE);
    }

    @Override
    public final void onClick(View view) {
        // The same pattern repeats for each slot: flip the slot's highlight, then re-read it. If
        // the slot was just selected, clear the other two highlights and hide the divider or
        // dividers touching it. If it was just deselected, show both dividers again.
        if (Intrinsics.areEqual(view, getLeftTextView())) {
            var leftTextView = getLeftTextView();
            var background = leftTextView.getBackground();
            if (background == null) {
                leftTextView.setBackgroundResource(R.drawable.keyboard_autocomplete_suggestion_background);
            } else {
                leftTextView.setBackground(null);
            }
            // The background is read again after the toggle, so a non-null value here means this
            // slot has just become selected.
            if (getLeftTextView().getBackground() == null) {
                getLeftCenterDivider().setVisibility(VISIBLE);
                getCenterRightDivider().setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps each divider's space, so the slots do not shift
                // when a highlight appears. The left slot borders only the left-center divider.
                getLeftCenterDivider().setVisibility(INVISIBLE);
                getCenterRightDivider().setVisibility(VISIBLE);
                getCenterTextView().setBackground(null);
                getRightTextView().setBackground(null);
            }
        } else if (Intrinsics.areEqual(view, getCenterTextView())) {
            var centerTextView = getCenterTextView();
            var background = centerTextView.getBackground();
            if (background == null) {
                centerTextView.setBackgroundResource(R.drawable.keyboard_autocomplete_suggestion_background);
            } else {
                centerTextView.setBackground(null);
            }
            if (getCenterTextView().getBackground() == null) {
                getLeftCenterDivider().setVisibility(VISIBLE);
                getCenterRightDivider().setVisibility(VISIBLE);
            } else {
                // The center slot borders both dividers, so both are hidden.
                getLeftCenterDivider().setVisibility(INVISIBLE);
                getCenterRightDivider().setVisibility(INVISIBLE);
                getLeftTextView().setBackground(null);
                getRightTextView().setBackground(null);
            }
        } else if (Intrinsics.areEqual(view, getRightTextView())) {
            var rightTextView = getRightTextView();
            var background = rightTextView.getBackground();
            if (background == null) {
                rightTextView.setBackgroundResource(R.drawable.keyboard_autocomplete_suggestion_background);
            } else {
                rightTextView.setBackground(null);
            }
            if (getRightTextView().getBackground() == null) {
                getLeftCenterDivider().setVisibility(VISIBLE);
                getCenterRightDivider().setVisibility(VISIBLE);
            } else {
                // The right slot borders only the center-right divider.
                getLeftCenterDivider().setVisibility(VISIBLE);
                getCenterRightDivider().setVisibility(INVISIBLE);
                getLeftTextView().setBackground(null);
                getCenterTextView().setBackground(null);
            }
        } else if (Intrinsics.areEqual(view, getKeyboardImageView())) {
            var keyboardView = this;
            var context = getContext();
            // The menu is anchored to the whole bar rather than to the image and opens above it
            // with Gravity.TOP.
            UiUtils.showPopupMenu(context, keyboardView, R.menu.keyboard,
                    Gravity.TOP, null, new FunctionDispatcher(6), null, 40);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        SuggestionPosition position;
        if (Intrinsics.areEqual(view, getLeftTextView())) {
            position = SuggestionPosition.LEFT;
        } else if (Intrinsics.areEqual(view, getCenterTextView())) {
            position = SuggestionPosition.CENTER;
        } else {
            position = SuggestionPosition.RIGHT;
        }

        SuggestionBarListener listener = this.listener;
        if (listener != null) {
            PreviewFragment fragment = (PreviewFragment) listener;
            Context context = fragment.getContext();
            if (context != null) {
                StoryChatViewModel viewModel = fragment.getViewModel();
                int index;
                // Maps the slot to its list position. For example, CENTER has ordinal 1, so the
                // dialog is prefilled with the second stored suggestion.
                switch (position.ordinal()) {
                    case 0:
                        index = 0;
                        break;
                    case 1:
                        index = 1;
                        break;
                    case 2:
                        index = 2;
                        break;
                    default:
                        Preconditions2.throwNoWhenBranchMatched();
                        return false;
                }
                // The text comes from the story entity's autocompleteSuggestion list, not from
                // what the slot currently displays. A list shorter than index + 1 leaves the
                // dialog with whatever getOrNull yields.
                String suggestion = (String) ListUtils.getOrNull(index, viewModel.getStoryEntity().autocompleteSuggestion);
                String title = fragment.getString(R.string.Aa);
                String message = fragment.getString(R.string.autocomplete_suggestion);
                CollectionUtils.showEditTextDialog(context, suggestion, title, message, null,
                        new MultiActionLambda(29, fragment, position), null, null, 464);
            }
        }
        // Returning true consumes the long press even with no listener or no context, so Android
        // does not also fire onClick afterwards.
        return true;
    }
}
