/*
 * Packs four StoryFragment callbacks into one Function1, chosen by mode. Mode 0 stores a new limit
 * on the selected caption. Mode 1 replaces the caption list and reloads each entry. Mode 2 applies
 * a string request to the selected caption, or hands it to a separate task when none is selected.
 * Any other mode recolours the delete menu item. Every case reads the fragment's StoryViewModel
 * and returns UnitValue.instance.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlefen.fakemessages.R;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ScreenActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0, 1 and 2 have their own cases, and every other value
     * treats the argument as a Menu.
     */
    public final int mode;
    public final StoryFragment host;

    public ScreenActionHandler(StoryFragment storyFragment, int i) {
        this.mode = i;
        this.host = storyFragment;
    }

    @Override
    @Nullable
    public final Object invoke(@NonNull Object obj) {
        switch (this.mode) {
            case 0: {
                // obj must be an Integer here, and a List, String or Menu in the later cases. A
                // mismatched type throws ClassCastException.
                int intValue = (Integer) obj;
                UnitValue unitValue = UnitValue.instance;
                StoryViewModel viewModel = this.host.getStoryViewModel();
                Caption caption = viewModel.selectedCaption;
                // With no selected caption, the value is dropped and nothing is launched.
                if (caption != null) {
                    caption.limit = intValue;
                    viewModel.launch(null, new ThreadCoroutine(viewModel, caption, null, 1));
                }
                return unitValue;
            }
            case 1: {
                List list = (List) obj;
                Caption caption2 = this.host.getStoryViewModel().selectedCaption;
                if (caption2 != null) {
                    StoryViewModel selectingViewModel = this.host.getStoryViewModel();
                    // Keep the selection on the caption with the same id, or clear it.
                    Caption match = null;
                    for (Object item : list) {
                        if (((Caption) item).id == caption2.id) {
                            match = (Caption) item;
                            break;
                        }
                    }
                    // match stays null when no item in the new list has the selected id, which
                    // clears the selection.
                    selectingViewModel.selectedCaption = match;
                }
                StoryViewModel viewModel2 = this.host.getStoryViewModel();
                CaptionReload captionReload = new CaptionReload(10, list, this.host);
                // The captions collection is emptied before any load is launched. Each
                // LoadAndStoreCoroutine is handed one caption and the shared counter.
                viewModel2.captions.clear();
                PendingCounter asyncPendingCounter = new PendingCounter(4, '\0');
                asyncPendingCounter.pendingCount = 0;
                for (Caption caption3 : (Iterable<Caption>) list) {
                    // Increments happen under the counter's lock, so the count stays consistent
                    // with coroutines that may touch it concurrently.
                    synchronized (asyncPendingCounter) {
                        asyncPendingCounter.pendingCount++;
                    }
                    CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, new LoadAndStoreCoroutine(viewModel2, caption3, asyncPendingCounter, null, 1), 3);
                }
                ProfileStateFactory profileStateFactory = new ProfileStateFactory(25, captionReload);
                asyncPendingCounter.onComplete = profileStateFactory;
                // When the list is empty, no load is launched and the completion action runs here
                // directly. For example, zero captions leaves pendingCount at 0, so the action
                // runs at once.
                if (asyncPendingCounter.pendingCount <= 0) {
                    profileStateFactory.invoke();
                }
                return UnitValue.instance;
            }
            case 2: {
                String str = (String) obj;
                StoryViewModel viewModel3 = this.host.getStoryViewModel();
                ProfileRequest request = new ProfileRequest(str, 6);
                Caption selectedCaption = viewModel3.selectedCaption;
                if (selectedCaption != null) {
                    // The request is applied to the selected caption before the coroutine is
                    // launched with it.
                    request.accept(selectedCaption);
                    viewModel3.launch(null, new ThreadCoroutine(viewModel3, selectedCaption, null, 3));
                } else {
                    viewModel3.launch(null, new TaskCoroutine(viewModel3, request, null, 14));
                }
                return UnitValue.instance;
            }
            default: {
                Menu menu = (Menu) obj;
                // Colours delete_item with the system red colour, resolved through the fragment.
                UiUtils.setMenuItemTextColor(menu, R.id.delete_item, CoroutineBuildersKt.getColor(this.host, R.color.systemRed));
                return UnitValue.instance;
            }
        }
    }
}
