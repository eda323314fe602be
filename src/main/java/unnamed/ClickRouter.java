/*
 * Routes clicks from many screens through one View.OnClickListener: the integer chosen at
 * construction picks a switch case, and that case casts the stored target to the type it expects.
 * A wrong pairing of selector and target only fails at click time, with a ClassCastException, and
 * an unknown selector throws IllegalArgumentException. Cases work by changing fields on their
 * target, such as play state, counters, positions and list contents, and then calling its update,
 * save or dismiss methods, so the target owns all state and this router keeps none between clicks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.masoudss.lib.WaveformSeekBar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.ratio.SceneRatioType;
import com.ixlefen.fakemessages.screens.chats.ChatsActivity;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;
import com.ixlefen.fakemessages.screens.passcode.PasscodeActivity;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.ixlefen.fakemessages.screens.settings.SettingsActivity;
import com.ixlefen.fakemessages.screens.system_message.SystemMessageTutorialActivity;
import com.ixlefen.fakemessages.util.views.StatusBar;

import java.lang.ref.Reference;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it is fixed for the life of the listener.
     */
    public final int which;
    /**
     * The object the chosen case acts on; its runtime type must match what that case casts to.
     */
    public final Object target;

    public ClickRouter(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.which) {
            case 3: {
                NotificationAppsBottomSheet notificationAppsBottomSheet = (NotificationAppsBottomSheet) target;
                Context context = notificationAppsBottomSheet.getContext();
                // A fragment that is not attached has no context, so the click is ignored rather
                // than opening a dialog.
                if (context != null) {
                    String title = notificationAppsBottomSheet.getString(R.string.Aa);
                    String requestTitle = notificationAppsBottomSheet.getString(R.string.request_apps_title);
                    CollectionUtils.showEditTextDialog(context, null, title, requestTitle,
                            notificationAppsBottomSheet.getString(R.string.request_apps_message),
                            new DispatchLambda(5, notificationAppsBottomSheet), null, null, 464);
                }
                break;
            }

            case 4: {
                PasscodeFragment hostFragment = (PasscodeFragment) target;
                FragmentActivity activity = hostFragment.getActivity();
                Activity passcodeActivity;
                // The instanceof check also covers a detached fragment, because getActivity then
                // gives null and instanceof is false, so nothing is finished.
                if (activity instanceof PasscodeActivity) {
                    passcodeActivity = (PasscodeActivity) activity;
                } else {
                    passcodeActivity = null;
                }
                if (passcodeActivity != null) {
                    passcodeActivity.finish();
                }
                break;
            }

            case 11: {
                PreviewNotificationActivity previewNotificationActivity = (PreviewNotificationActivity) target;
                // Opens the settings screen on top; the preview activity is not finished and stays
                // in the back stack.
                previewNotificationActivity.startActivity(new Intent(previewNotificationActivity, SettingsActivity.class));
                break;
            }

            case 15: {
                VoiceMessageViewHolder voiceMessageViewHolder = (VoiceMessageViewHolder) target;
                HeaderViews binding = voiceMessageViewHolder.binding;
                // Only clicks on an ImageButton toggle playback, because the icon swap below needs
                // that type; any other view is ignored.
                if (view instanceof ImageButton) {
                    boolean wasPlaying = voiceMessageViewHolder.isPlaying;
                    voiceMessageViewHolder.isPlaying = !wasPlaying;
                    // Starting playback resets the waveform to 0 of 100 before advanceProgress
                    // runs, so each play restarts from the beginning.
                    if (!wasPlaying) {
                        ((ImageButton) view).setImageResource(R.drawable.ic_pause_fill);
                        ((WaveformSeekBar) binding.waveform).setProgress(0.0f);
                        ((WaveformSeekBar) binding.waveform).setMaxProgress(100.0f);
                        voiceMessageViewHolder.advanceProgress();
                    } else {
                        ((ImageButton) view).setImageResource(R.drawable.ic_play_fill);
                        // Removing the pending progressTask from the handler stops further
                        // progress steps; the waveform keeps its current position until the next
                        // play resets it.
                        voiceMessageViewHolder.handler.removeCallbacks(voiceMessageViewHolder.progressTask);
                    }
                }
                break;
            }

            case 16: {
                StatusBar statusBar = (StatusBar) target;
                StatusBarListener listener = statusBar.getListener();
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onStatusBarClick(statusBar);
                }
                break;
            }

            case 17: {
                StatusIndexDialog storyCreateDialog = (StatusIndexDialog) target;
                ImageButton minusCountButton = storyCreateDialog.minusCountButton;
                // Each lateinit button is checked before it is compared, so any uninitialised
                // button earlier in this chain throws, even if the click came from a button
                // further down.
                if (minusCountButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minusCountButton");
                    throw null;
                }
                if (Intrinsics.areEqual(view, minusCountButton)) {
                    int count = storyCreateDialog.count;
                    // The count never drops below 1, so count 1 stays 1.
                    int newCount = count > 1 ? count - 1 : 1;
                    storyCreateDialog.count = newCount;
                    int position = storyCreateDialog.position;
                    int lastPosition = newCount - 1;
                    // The position must stay within the new count. Example: count 5 and position 4
                    // become count 4, last index 3, so the position is clamped to 3.
                    if (position > lastPosition) {
                        storyCreateDialog.position = lastPosition;
                        storyCreateDialog.updatePosition();
                    }
                    storyCreateDialog.updateCount();
                } else {
                    ImageButton plusCountButton = storyCreateDialog.plusCountButton;
                    if (plusCountButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("plusCountButton");
                        throw null;
                    }
                    if (Intrinsics.areEqual(view, plusCountButton)) {
                        int count = storyCreateDialog.count;
                        // The count is capped at 20.
                        storyCreateDialog.count = count < 20 ? count + 1 : 20;
                        storyCreateDialog.updateCount();
                    } else {
                        ImageButton minusPositionButton = storyCreateDialog.minusPositionButton;
                        if (minusPositionButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minusPositionButton");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, minusPositionButton)) {
                            int position = storyCreateDialog.position;
                            // The position stops at 0.
                            storyCreateDialog.position = position > 0 ? position - 1 : position;
                            storyCreateDialog.updatePosition();
                        } else {
                            ImageButton plusPositionButton = storyCreateDialog.plusPositionButton;
                            if (plusPositionButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("plusPositionButton");
                                throw null;
                            }
                            if (Intrinsics.areEqual(view, plusPositionButton)) {
                                int position = storyCreateDialog.position;
                                // The position is capped at 19, which is the last index for the
                                // maximum count of 20.
                                storyCreateDialog.position = position < 19 ? position + 1 : position;
                                storyCreateDialog.updatePosition();
                                int newPosition = storyCreateDialog.position;
                                int count = storyCreateDialog.count;
                                // Moving past the last index grows the count by one. Example:
                                // count 3 and position 2 become position 3, which is more than 2,
                                // so the count becomes 4.
                                if (newPosition > count - 1) {
                                    storyCreateDialog.count = count + 1;
                                    storyCreateDialog.updateCount();
                                }
                            } else {
                                ImageButton minusDurationButton = storyCreateDialog.minusDurationButton;
                                if (minusDurationButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("minusDurationButton");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(view, minusDurationButton)) {
                                    int duration = storyCreateDialog.duration;
                                    // The duration stops at 3; the plus button below has no upper
                                    // limit.
                                    storyCreateDialog.duration = duration > 3 ? duration - 1 : duration;
                                    storyCreateDialog.updateDuration();
                                } else {
                                    ImageButton plusDurationButton = storyCreateDialog.plusDurationButton;
                                    if (plusDurationButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("plusDurationButton");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(view, plusDurationButton)) {
                                        storyCreateDialog.duration++;
                                        storyCreateDialog.updateDuration();
                                    } else {
                                        Button createButton = storyCreateDialog.createButton;
                                        if (createButton == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("createButton");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(view, createButton)) {
                                            ContentHolder contentHolder = storyCreateDialog.callback;
                                            int count = storyCreateDialog.count;
                                            int position = storyCreateDialog.position;
                                            int duration = storyCreateDialog.duration;
                                            BaseBindingFragment baseBindingFragment = (BaseBindingFragment) contentHolder.target;
                                            // The save runs only when the position is not above
                                            // the count; the dialog is dismissed either way.
                                            if (position <= count) {
                                                StoryViewModel storyViewModel = baseBindingFragment.getStoryViewModel();
                                                storyViewModel.getStatus().statusCount = count;
                                                storyViewModel.getStatus().index = position;
                                                // The duration is kept in whole units here and
                                                // stored multiplied by 1000, so 5 becomes 5000.
                                                storyViewModel.getStatus().duration = duration * 1000L;
                                                // The modified status is handed back through save
                                                // so observers of the view model are notified, then
                                                // the stories are reloaded.
                                                storyViewModel.save(storyViewModel.getStatus());
                                                baseBindingFragment.refreshStory();
                                            }
                                            storyCreateDialog.dismiss();
                                        } else {
                                            Button cancelButton = storyCreateDialog.cancelButton;
                                            if (cancelButton == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
                                                throw null;
                                            }
                                            // A view that matches none of the buttons leaves the
                                            // dialog unchanged.
                                            if (Intrinsics.areEqual(view, cancelButton)) {
                                                storyCreateDialog.dismiss();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 19: {
                // The host is held through a Reference, so a cleared or missing host simply ends
                // the click.
                Reference hostRef = ((StoryUserAdapter) target).hostRef;
                if (hostRef != null) {
                    ChatFragment chatHost = (ChatFragment) hostRef.get();
                    if (chatHost != null) {
                        ChatFragment chatFragment = (ChatFragment) chatHost;
                        int position = chatFragment.getUsersRecyclerView().getChildAdapterPosition(view);
                        // getChildAdapterPosition gives -1 when the view is not a bound child of
                        // the list, and such clicks are skipped.
                        if (position != -1) {
                            chatFragment.selectUser(position);
                            SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
                            // Missing preferences are treated as "not suppressed", so the prompt
                            // logic still runs.
                            if (sharedPreferences == null
                                    || !sharedPreferences.getBoolean("dont_ask_current_user_again", false)) {
                                // askCount only grows while the flag is unset, and the dialog
                                // appears on the third such click and on every later one until
                                // "don't ask again" is chosen.
                                if (++chatFragment.askCount >= 3) {
                                    Context context = chatFragment.getContext();
                                    if (context != null) {
                                        CollectionUtils.showConfirmDialog(context, R.string.right_side_user,
                                                R.string.hint_right_side_user, R.string.ok,
                                                new FragmentClickListener(chatFragment, 1), null, null,
                                                R.string.dont_ask_again, new PreferenceAction(5), 288);
                                    }
                                }
                                // This runs after each unsuppressed selection, whether or not the
                                // dialog was shown, and the runnable fires 5 seconds later on the
                                // main thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(chatFragment, 2), 5000L);
                            }
                        }
                    }
                }
                break;
            }

            case 21: {
                SystemMessageTutorialActivity systemMessageTutorialActivity = (SystemMessageTutorialActivity) target;
                systemMessageTutorialActivity.finish();
                break;
            }

            // The target only needs a dismiss method; there is no state check first.
            case 24:
                ((PopupWindowHost) target).dismiss();
                break;

            case 28: {
                ImageAdapter imageAdapter = (ImageAdapter) target;
                ArrayList items = imageAdapter.items;
                // The duplicated last item is inserted at index 0 and reported as inserted there,
                // so the list view and the backing list both show it at the top.
                items.add(0, kotlin.collections.CollectionsKt.last(items));
                imageAdapter.notifyItemInserted(0);
                break;
            }

            default:
                // A selector with no case fails fast, with its value in the message.
                throw new IllegalArgumentException("which " + which);
        }
    }
}
