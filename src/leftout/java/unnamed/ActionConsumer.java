/*
 * Routes one callback entry point to different handlers by an integer kind, casting the stored
 * target and the argument to the types that kind expects. The font cases hand a loaded Typeface to
 * a widget through an accessor. Kind 3 takes a clicked position in an app list, notifies the
 * picker's listener and closes the sheet. Kind 5 turns an indexed row action into a pin, a
 * promotion, a note edit or a tag sheet. Kind 6 applies the theme at a position. Every other kind
 * goes to an ad SDK helper. The target must be set before accept is called, and it must match the
 * kind.
 */
package unnamed;

// Members of unnamed.ActionConsumer left out of the build (README): the cases of ActionConsumer that nothing creates (the program
// creates kind 4 only, CreditAdapter's purchase click): another version's typeface and app-picker
// callbacks (kd, te), the message-row action and theme-sheet consumers whose creators no file holds,
// and AppLovin SDK internals.

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatButton;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.screens.credit.CreditActivity;
import java.util.List;
import java.util.Objects;

abstract class ActionConsumerLibraryCopies {
    /**
     * Each case casts this to its own type, so a target that does not match the kind throws
     * ClassCastException.
     */
    Object target;

    void accept(int kind, Object o) {
        switch (kind) {
            case 0:
                AppCompatButton appCompatButton = (AppCompatButton) this.target;
                Typeface tf = (Typeface) o;
                // The font-load callback applies the loaded typeface to the widget through the
                // accessor.
                AppCompatButton.access$001(appCompatButton, tf);
                break;
            case 1:
                kd widget = (kd) this.target;
                Typeface tf2 = (Typeface) o;
                kd.access$201(widget, tf2);
                break;
            case 2:
                te widget2 = (te) this.target;
                Typeface tf3 = (Typeface) o;
                te.access$1301(widget2, tf3);
                break;
            case 3:
                AppListAdapter appListAdapter = (AppListAdapter) this.target;
                // The argument arrives as a boxed Integer, so a null argument throws when it is
                // unboxed.
                int positionWhere = ((Integer) o).intValue();
                MessageApp app = (MessageApp) appListAdapter.getItem(positionWhere);
                // A missing item at the clicked position throws here instead of notifying the
                // listener.
                Objects.requireNonNull(app);
                AppPickerSheet sheet = appListAdapter.sheet;
                // Fails at once with NullPointerException when the adapter has no sheet, before
                // the listener is read.
                sheet.getClass();
                AppPickerListener listener = sheet.listener;
                if (listener != null) {
                    listener.onAppSelected(app);
                }
                // The sheet is dismissed even when no listener is set.
                sheet.dismiss();
                break;
            case 5:
                MessageAdapter messageAdapter = (MessageAdapter) this.target;
                IndexedBase action = (IndexedBase) o;
                // A null action throws here, before its index is used.
                action.getClass();
                // Returns null for an index out of range. In that case the whole action is
                // ignored.
                FakeFeedEntity feed = (FakeFeedEntity) ListUtils.getOrNull(action.index, messageAdapter.items);
                MessageFragment fragment = messageAdapter.callbacks;
                if (feed != null) {
                    if (action instanceof PinIndex) {
                        fragment.submit(new MessageAction(fragment, feed, 1));
                    } else if (action instanceof PromoteIndex) {
                        FeedViewModel repository = fragment.getRepository();
                        // Runs on the view model's own scope, so the job is cancelled when that
                        // ViewModel is cleared.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(repository), null, new MessageLoadCoroutine2(repository, feed, null, 1), 3);
                    } else if (action instanceof CopyIndex) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            String str = feed.note;
                            String string = fragment.getString(R.string.note);
                            string.getClass();
                            String string1 = fragment.getString(R.string.note);
                            string1.getClass();
                            // The dialog opens prefilled with the entry's current note, and its
                            // result goes to a MultiActionLambda of kind 12 that holds the
                            // fragment and this entry.
                            CollectionUtils.showEditTextDialog(context, str, string, string1, null, new MultiActionLambda(12, fragment, feed), null, null, 464);
                        }
                    } else if (action instanceof IndexedWrapper) {
                        TagsBottomSheet tagsSheet = new TagsBottomSheet();
                        // The listener is set before show, so it is in place as soon as the sheet
                        // is shown.
                        tagsSheet.listener = new FlowBinder(7, fragment, feed);
                        tagsSheet.show(fragment.getParentFragmentManager(), "TagsFragment");
                    } else {
                        // The action types above are the only ones expected here.
                        ErrorReporter.reportUnreachable();
                    }
                }
                break;
            case 6:
                ThemeSelectListener themeListener = (ThemeSelectListener) this.target;
                int it = ((Integer) o).intValue();
                MessengerThemeBottomSheet messengerThemeBottomSheet = themeListener.sheet;
                // A null theme list skips the whole event, and the sheet stays open.
                List<ThemeItem> list = (List) ((FakeStoryViewModel) messengerThemeBottomSheet.viewModel.getValue()).themeState.d();
                if (list != null) {
                    // list.get throws on an index out of range. Only a null element is tolerated.
                    ThemeItem themeItem = (ThemeItem) list.get(it);
                    if (themeItem != null) {
                        FakeStoryViewModel viewModel = (FakeStoryViewModel) messengerThemeBottomSheet.viewModel.getValue();
                        MessengerTheme theme = themeItem.theme;
                        theme.getClass();
                        // The sheet closes only after the theme has been handed to the view model,
                        // and only when an item was found.
                        viewModel.handleEvent(new DispatchLambda(0, theme));
                        messengerThemeBottomSheet.dismiss();
                    }
                }
                break;
            default:
                // Kind 7 and above all go here. Any new kind must be given its own case before
                // default.
                com.applovin.impl.sdk.ad.a.f1((com.applovin.impl.sdk.ad.a) this.target, (com.applovin.impl.n5) o);
                break;
        }
    }
}
