/*
 * Two-argument callback whose kind picks one of two jobs. Kind 0 receives GIPHY suggestion items
 * for the dialog in target and the search text in argument. It may put a text item for that search
 * at the head of the list, shows or hides the suggestions bar, and hands the list to the bar's
 * adapter. Any other kind handles a grid item click: it records a CLICK for the item's media
 * through the handler in argument, then forwards the item and position to the optional callback in
 * target.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SuggestionHandler implements Function2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public SuggestionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                GiphyDialogPanel dialogView = (GiphyDialogPanel) this.target;
                String str = (String) this.argument;
                List<ChannelItem> suggestions = (List<ChannelItem>) obj;
                suggestions.getClass();
                dialogView.getClass();
                // A text item is prepended only when the suggestions bar is enabled, text is among
                // the configured content types, the dialog is not currently on the text type, and
                // the query is non-empty and does not start with @. For example, the query cats
                // yields [cats text item, …suggestions], while @cats leaves the list unchanged.
                if (dialogView.getGiphySettings$giphy_ui_2_5_3_release().suggestionsBarEnabled) {
                    GiphyContentType[] contentTypes = dialogView.getGiphySettings$giphy_ui_2_5_3_release().contentTypes;
                    if (ArrayUtils.contains(contentTypes, GiphyContentType.text) && !SingleListFactory.listOf(GiphyContentType.text).contains(dialogView.getContentType$giphy_ui_2_5_3_release())) {
                        if (str.length() != 0) {
                            Character first = StringsKt.firstOrNull(str);
                            if (first == null || first.charValue() != '@') {
                                // The list is copied before the insert, so the caller's list is
                                // not modified.
                                ArrayList arrayList = new ArrayList(suggestions);
                                int i = 0;
                                ChannelItem mediaAdapterItem = new ChannelItem(ItemFactory.Text, str);
                                arrayList.add(i, mediaAdapterItem);
                                suggestions = arrayList;
                            }
                        }
                    }
                }
                // Visibility follows the final list, so a prepended text item on its own is enough
                // to show the bar.
                dialogView.setCanShowSuggestions$giphy_ui_2_5_3_release(!suggestions.isEmpty());
                if (suggestions.isEmpty()) {
                    EntityDeletionOrUpdateAdapter.hideSuggestions(dialogView);
                } else {
                    EntityDeletionOrUpdateAdapter.showSuggestions(dialogView);
                }
                SuggestionsView suggestionsView = dialogView.getSuggestionsView$giphy_ui_2_5_3_release();
                if (suggestionsView != null) {
                    SuggestionListAdapter adapter = suggestionsView.adapter;
                    adapter.getClass();
                    // The adapter's list is replaced wholesale and fully refreshed; nothing is
                    // updated when the suggestions view is absent.
                    adapter.items = suggestions;
                    adapter.notifyDataSetChanged();
                }
                return UnitValue.instance;
            }
            default: {
                Function2 callback = (Function2) this.target;
                GiphyGridHandler handler = (GiphyGridHandler) this.argument;
                GridItemData item = (GridItemData) obj;
                Integer position = (Integer) obj2;
                // position and item must be non-null; getClass() throws a NullPointerException on
                // null.
                position.getClass();
                item.getClass();
                Media media = item.getMedia();
                if (media != null) {
                    // Tracking runs before the callback and is skipped for items that have no
                    // media.
                    handler.tracker.trackMedia(media, ActionType.CLICK);
                }
                if (callback != null) {
                    callback.invoke(item, position);
                }
                return UnitValue.instance;
            }
        }
    }
}
