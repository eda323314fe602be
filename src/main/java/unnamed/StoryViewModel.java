/*
 * Holds one Message3 status in LiveData for the status screens and writes every change back
 * through the repository on the IO dispatcher. Setters change fields of the held object in place
 * and then call save, which stamps updatedAt and launches the write. Only publishStatus and
 * save(status) also set the LiveData value and so notify observers. The status comes from the
 * saved state when the view model is built, and the factory supplies the application's DAO and
 * repositories.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The view model of the status screens (StatusActivity and its Instagram, Facebook and WhatsApp
 * story fragments): the status being edited (fake_entity_status, passed as STATUS_ID_KEY), its
 * captions, and the saves of what the user changes.
 */
public final class StoryViewModel extends BaseViewModel {
    /** The status screens' factory (ViewModelInitializer case 20). */
    public static final ViewModelProvider.Factory statusDescriptor;

    static {
        // The factory is built once when the class loads; its initializer runs at each creation
        // and reads the application's DAO and repositories at that time.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(StoryViewModel.class), extras ->
                new StoryViewModel(SavedStateHandleSupport.createSavedStateHandle(extras),
                        UiUtils.getApplicationInstance().getStatusDao(),
                        UiUtils.getApplicationInstance().getProfileRepository(),
                        UiUtils.getApplicationInstance().getItemRepository()));
        statusDescriptor = builder.build();
    }

    public final StoreHolder repository;
    /** The users (a status's user and its repost's), looked up by id. */
    public final MessageRepository2 sender;
    /** Writes a status with its time stamp. */
    public final ItemRepository itemRepository;
    /** The status, for observers; set again after each change. */
    public final MutableLiveData<Message3> statusState;
    /** The status's captions by id, as each was loaded last (LoadAndStoreCoroutine). */
    public final Map<Integer, Caption> captions = Collections.synchronizedMap(new HashMap<>());
    /** The caption shown last, the one picked in a list, and the one whose menu is open. */
    public Caption caption;
    public Caption selectedCaption;
    public Caption editingCaption;
    /** True once a caption was moved or edited since the status was saved. */
    public boolean captionChanged;
    /** The save that runs now, if any. */
    public Job pendingJob;

    public StoryViewModel(SavedStateHandle savedStateHandle, StoreHolder repository, MessageRepository2 sender,
                          ItemRepository itemRepository) {
        this.repository = repository;
        this.sender = sender;
        this.itemRepository = itemRepository;
        Message3 status = savedStateHandle.get("STATUS_ID_KEY");
        if (status == null) {
            // Every getter dereferences the status, so a missing STATUS_ID_KEY fails here at
            // creation rather than at a later call.
            throw new IllegalStateException("StoryViewModel needs the status under STATUS_ID_KEY");
        }
        this.statusState = new MutableLiveData<>(status);
    }

    public Message3 getStatus() {
        return statusState.getValue();
    }

    /** The same status; the story fragments read it under this name. */
    public Message3 getCurrentStory() {
        return getStatus();
    }

    /** The same status; the suggestions sheet reads it under this name. */
    public Message3 getState() {
        return getStatus();
    }

    public MessageApp getMessageApp() {
        Message3 status = getStatus();
        // The loop returns the constant whose name equals appName exactly; a null or unknown
        // appName falls through to WHATSAPP.
        for (MessageApp app : MessageApp.values()) {
            if (app.name().equals(status.appName)) {
                return app;
            }
        }
        return MessageApp.WHATSAPP;
    }

    /** The picked background (an image or video uri) of the status. */
    public void setUrl(String path) {
        // This changes the held object itself, so observers of statusState are not notified until
        // publishStatus or save(status) sets the value.
        getStatus().backgroundPath = path;
        save();
    }

    public void setTitle(String title) {
        getStatus().status = title;
        save();
    }

    /** The story's time text ("5m", "2h"), which the story shows as its time ago; null shows "just now". */
    public void setTimeAgo(String timeAgo) {
        getStatus().timeAgo = timeAgo;
        save();
    }

    public void setScaleType(String scaleType) {
        getStatus().backgroundScaleType = scaleType;
        save();
    }

    /** Shows the status as it is now and stores it. */
    public void publishStatus() {
        // Setting the same object again still notifies LiveData observers, which is how in-place
        // edits become visible.
        statusState.setValue(getStatus());
        save();
    }

    /** Stores the given status (the one held) after a sheet changed it. */
    public void save(Message3 status) {
        statusState.setValue(status);
        save();
    }

    /** Stores the status (stamped now) on IO. */
    public void save() {
        Message3 status = getStatus();
        // The stamp goes on the held object before the write starts, so the stored row and the
        // LiveData value carry the same time.
        status.updatedAt = new Date();
        // Each call starts a new job and keeps only the latest in pendingJob; an earlier write is
        // not cancelled and may still be running.
        pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.updateTimestamp(status, (kotlin.coroutines.Continuation) continuation));
        // The flag is cleared when the write is launched, not when it completes.
        captionChanged = false;
    }
}
