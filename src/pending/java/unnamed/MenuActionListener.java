/*
 * One small callback object serves three interfaces, and kind picks the behaviour while target and
 * position carry the data. As a listener event it forwards timeline changes (kind 0) or media item
 * transitions (any other kind) to a player listener. As a menu click listener, kind 2 sets the
 * status of the chat message at position, either opening a custom-status dialog or offering to
 * save the choice as the default; other kinds route delete and move items to an index callback. As
 * a view command it passes the side sheet behaviour, the view and the position to a static helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageStatus;

import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class MenuActionListener implements ListenerEvent, MenuItemClickListener, ViewCommand {
    public final int kind;
    /**
     * Cast to a different type for each kind, so kind and target must be paired correctly when
     * built, or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Passed on as the int argument of each forwarded call.
     */
    public final int position;

    public MenuActionListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = index;
    }

    @Override
    public void invoke(Object event) {
        int kind = this.kind;
        Object target = this.target;
        int position = this.position;
        // Kind 0 needs a PlaybackState target and any other kind needs a MediaItem target; both
        // cast the event to a PlayerListener.
        switch (kind) {
            case 0:
                PlayerListener listener = (PlayerListener)event;
                Timeline timeline = ((PlaybackState)target).timeline;
                listener.onTimelineChanged(position);
                break;
            default:
                MediaItem mediaItem = (MediaItem)target;
                int index = this.position;
                listener = (PlayerListener)event;
                listener.onMediaItemTransition(mediaItem, index);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        boolean handled;
        // Kind 2 needs a ChatFragment target, and every other kind needs an ItemMenuHolder target.
        switch (kind) {
            case 2:
                {
                    ChatFragment fragment = (ChatFragment) target;
                    GifCacheKey cacheKey = ChatFragment.gifCacheKey;
                    MessageStatus messageStatus;
                    // Menu ids that match none of the status items fall back to SEEN.
                    int itemId = item.getItemId();
                    if (itemId == R.id.sending) {
                        messageStatus = MessageStatus.SENDING;
                    } else if (itemId == R.id.seen) {
                        messageStatus = MessageStatus.SEEN;
                    } else if (itemId == R.id.sent) {
                        messageStatus = MessageStatus.SENT;
                    } else if (itemId == R.id.delivered) {
                        messageStatus = MessageStatus.DELIVERY;
                    } else if (itemId == R.id.single_blue_tick) {
                        messageStatus = MessageStatus.SINGLE_BLUE_TICK;
                    } else if (itemId == R.id.failed) {
                        messageStatus = MessageStatus.FAILED;
                    } else if (itemId == R.id.custom) {
                        messageStatus = MessageStatus.CUSTOM;
                    } else {
                        messageStatus = MessageStatus.SEEN;
                    }

                    // A custom status needs text from the user, so it is not set here; the
                    // dialog's callback gets the same position and fragment to apply it.
                    if (messageStatus == MessageStatus.CUSTOM) {
                        Context context = fragment.getContext();
                        // Skipped when the fragment has no context.
                        if (context != null) {
                            Message2 message = (Message2) fragment.getViewModel().messages.get(position);
                            // Pre-fills the dialog with the message's imageUrl only if the message
                            // already has a custom status; otherwise the field starts empty.
                            String savedImageUrl = message.getStatus() != MessageStatus.CUSTOM ? null : message.imageUrl;
                            if (savedImageUrl == null) {
                                savedImageUrl = "";
                            }
                            String title = fragment.getString(R.string.custom_message_status);
                            title.getClass();
                            CollectionUtils.showEditTextDialog(context, savedImageUrl, "", title, null, new ChatFragmentCallback(position, 1,
                                    fragment), new SqlLazyInitializer(26), new SqlLazyInitializer(27),
                                    80);
                        }
                    } else {
                        MessageStatus defaultSavedStatus;
                        ChatViewModel viewModel = fragment.getViewModel();
                        ChatViewModelCompanion companion = ChatViewModel.companion;
                        viewModel.setMessageStatus(messageStatus, null, position);
                        if (messageStatus == MessageStatus.SINGLE_BLUE_TICK) {
                            // A single blue tick is still applied, and the toast only tells the
                            // user it belongs to one messenger.
                            ToastHelper.showToast(fragment, R.string.whatsapp_only);
                        }
                        // The saved default status name falls back to SEEN when the preferences
                        // are not set up or hold no value.
                        SharedPreferences preferences = AbstractValueEncoder.preferences;
                        String savedText = "SEEN";
                        if (preferences != null) {
                            String savedDefaultStatusName = preferences.getString("default_message_status", "SEEN");
                            if (savedDefaultStatusName != null) {
                                savedText = savedDefaultStatusName;
                            }
                        }
                        // A saved name that matches no enum entry also falls back to SEEN, so
                        // valueOf is called only on a name already seen among the entries and
                        // cannot throw.
                        EnumEntries entries = MessageStatus.getEntries();
                        if (entries == null || !((EntryCollection) entries).isEmpty()) {
                            Iterator iterator = ((EntryList) entries).iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    defaultSavedStatus = MessageStatus.SEEN;
                                    break;
                                }

                                MessageStatus status = (MessageStatus) iterator.next();
                                if (Intrinsics.areEqual(status.name(), savedText)) {
                                    defaultSavedStatus = MessageStatus.valueOf(savedText);
                                    break;
                                }
                            }
                        } else {
                            defaultSavedStatus = MessageStatus.SEEN;
                        }

                        // Offers to save the chosen status as the default only when it differs
                        // from the current default and the user has not set the don't-ask flag.
                        if (messageStatus != defaultSavedStatus) {
                            boolean dontAsk = false;
                            SharedPreferences askPreferences = AbstractValueEncoder.preferences;
                            if (askPreferences != null) {
                                dontAsk = askPreferences.getBoolean("dont_ask_default_message_status_again", false);
                            }

                            if (!dontAsk) {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    // The positive listener receives the chosen status, and the
                                    // neutral button is the "don't ask again" option.
                                    DialogClickListener3 positiveListener = new DialogClickListener3(11, messageStatus);
                                    DialogOptionListener neutralListener = new DialogOptionListener(6);
                                    CollectionUtils.showConfirmDialog(context, R.string.default_message_status, R.string.default_message_status_message, R.string.ok, positiveListener, R.string.cancel, null, R.string.dont_ask_again, neutralListener, 288);
                                }
                            }
                        }
                    }
                    // Reports the click as not consumed even though it was handled.
                    handled = false;
                    break;
                }
            default:
                {
                    IntValueCallback callback = ((ItemMenuHolder) target).callback;
                    int itemId = item.getItemId();
                    // Delete maps to onSecondValue and move maps to onFirstValue, both with the
                    // stored position; other ids do nothing.
                    if (itemId == R.id.delete_item) {
                        callback.onSecondValue(position);
                    } else if (itemId == R.id.move_item) {
                        callback.onFirstValue(position);
                    }
                    handled = false;
                }
        }
        return handled;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Ignores kind; the target must be a SideSheetBehavior.
        boolean performed = SideSheetBehavior.a((SideSheetBehavior)this.target, view, this.position);
        return performed;
    }
}
