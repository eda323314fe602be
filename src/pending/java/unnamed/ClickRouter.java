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

/**
 * One click listener shared by many screens; `which` selects the action and `target` is the object
 * it acts on, cast to the type that action expects. A mismatched pair fails with a
 * ClassCastException only when the view is clicked.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 28 have their own branch and any other value falls
     * through to the default branch.
     */
    public final int which;
    /**
     * Its runtime type must match what the branch for `which` casts it to, or the click throws.
     */
    public final Object target;

    public ClickRouter(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Copied into a local once so every branch reads the same reference.
        Object target = this.target;
        switch (this.which) {
            case 1:
                ((ActionHolder) target).callback.invoke();
                break;

            case 2: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                // -1 (RecyclerView.NO_POSITION) means the holder is no longer bound to an adapter,
                // for example during removal; clicks in that state are ignored.
                if (itemViewHolder.getAbsoluteAdapterPosition() != -1) {
                    itemViewHolder.owner.host.state.listener.onResult(null, null);
                }
                break;
            }

            case 3: {
                NotificationAppsBottomSheet notificationAppsBottomSheet = (NotificationAppsBottomSheet) target;
                Context context = notificationAppsBottomSheet.getContext();
                // The sheet may already be detached, so getContext() can return null; the alert is
                // skipped rather than shown with no context.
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
                // Only a PasscodeActivity host is finished; a fragment hosted elsewhere, or one
                // with no activity (null fails instanceof), leaves the click with no effect.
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

            case 5: {
                AnimatedContainerView animatedContainerView = (AnimatedContainerView) target;
                // Toggles the current state, so two clicks return the container to where it
                // started.
                animatedContainerView.setExpanded(!animatedContainerView.expanded);
                break;
            }

            case 6: {
                AnimatedContainerView animatedContainerView = ((ContainerHolder) target).container;
                BasePlayer basePlayer = animatedContainerView.player;
                // The player may be absent or may not allow changing track selection parameters;
                // either way the dialog stays open and nothing changes.
                if (basePlayer != null && ((PlayerImpl) basePlayer).isCommandAvailable(29)) {
                    TrackParams parameters = ((PlayerImpl) animatedContainerView.player).getTrackSelectionParameters();
                    BasePlayer player = animatedContainerView.player;
                    // The builder starts from the current parameters, so only the audio-related
                    // settings changed below differ from what the player already uses.
                    TrackParamsBuilder builder = new TrackParamsBuilder((DefaultTrackParams) parameters);
                    // Track type 1 is cleared of manual overrides and re-enabled, which hands the
                    // choice back to automatic selection.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    TrackParams updated = builder.build();
                    ((PlayerImpl) player).setTrackSelectionParameters(updated);
                    TrackLabels trackLabels = animatedContainerView.labels;
                    String string = animatedContainerView.getResources().getString(R.string.exo_track_selection_auto);
                    // Index 1 matches the track type cleared above, so the label shown next to
                    // that entry reads as automatic.
                    trackLabels.descriptions[1] = string;
                    animatedContainerView.dialog.dismiss();
                }
                break;
            }

            case 7: {
                TrackItemHolder trackItemHolder = (TrackItemHolder) target;
                AnimatedContainerView container = trackItemHolder.container;
                int position = trackItemHolder.getBindingAdapterPosition();
                View anchorView = container.anchorView;
                // Binding position 0 opens the first sub-panel and position 1 the second; every
                // other row just closes the dialog. Both sub-panels need a non-null anchor view,
                // and checkNotNull throws if it is missing.
                if (position == 0) {
                    container.show(container.firstView, Preconditions.checkNotNull(anchorView));
                } else if (position == 1) {
                    container.show(container.secondView, Preconditions.checkNotNull(anchorView));
                } else {
                    container.dialog.dismiss();
                }
                break;
            }

            case 8: {
                AnimatedContainerView animatedContainerView2 = ((ContainerHolder) target).container;
                BasePlayer basePlayer2 = animatedContainerView2.player;
                // Same guard as the audio branch; without the player or the command, the dialog
                // stays open.
                if (basePlayer2 != null && ((PlayerImpl) basePlayer2).isCommandAvailable(29)) {
                    TrackParams parameters = ((PlayerImpl) animatedContainerView2.player).getTrackSelectionParameters();
                    BasePlayer player = animatedContainerView2.player;
                    TrackParamsBuilder builder = new TrackParamsBuilder((DefaultTrackParams) parameters);
                    // Track type 3 overrides are dropped and the text preferences are reset to
                    // their defaults, so automatic text selection decides again.
                    builder.clearOverridesOfType(3);
                    builder.resetTextSelection();
                    builder.resetTextLanguages();
                    builder.resetTextRoleFlags();
                    TrackParams updated = builder.build();
                    ((PlayerImpl) player).setTrackSelectionParameters(updated);
                    animatedContainerView2.dialog.dismiss();
                }
                break;
            }

            case 9: {
                AnimationController animationController = (AnimationController) target;
                // Any running animation is reset first, so the chosen animator starts from a known
                // state and two animators never run together.
                animationController.resetOverflow();
                // The decision rests on the clicked view's id, so the same controller can serve
                // both the show and the hide buttons.
                if (view.getId() == R.id.exo_overflow_show) {
                    animationController.showAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    animationController.hideAnimator.start();
                }
                break;
            }

            case 10: {
                PreviewFragment previewFragment = (PreviewFragment) target;
                Context context = previewFragment.requireContext();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                EnumEntries entries = ReceiverType.getEntries();
                // Sizes the list for the entries, with 10 as the argument given, so building the
                // titles does not grow the backing array.
                int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                ArrayList arrayList = new ArrayList<>(capacity);
                for (ReceiverType receiverType : (Iterable<ReceiverType>) entries) {
                    Context context2 = previewFragment.requireContext();
                    arrayList.add(receiverType.getTitle(context2));
                }
                // The titles keep the order of ReceiverType entries, so the chosen index maps back
                // to the same entry. -1 means no item starts checked.
                builder.setSingleChoiceItems((CharSequence[]) arrayList.toArray(new String[0]), -1,
                        new PreviewDialogListener(previewFragment, 0));
                builder.setNeutralButton(R.string.cancel, null);
                builder.show();
                break;
            }

            case 11: {
                PreviewNotificationActivity previewNotificationActivity = (PreviewNotificationActivity) target;
                previewNotificationActivity.startActivity(new Intent(previewNotificationActivity, SettingsActivity.class));
                break;
            }

            case 12: {
                ReactionBarView reactionBarView = ((ReactionBarHolder) target).reactionBarView;
                if (reactionBarView != null) {
                    reactionBarView.toggle();
                }
                break;
            }

            case 13: {
                SceneRatioHolder sceneRatioHolder = (SceneRatioHolder) target;
                SheetCallback callback = sceneRatioHolder.delegate;
                if (callback != null) {
                    SceneRatioSheet sceneRatioSheet = (SceneRatioSheet) callback.owner;
                    RecyclerView recyclerView = sceneRatioSheet.recyclerView;
                    // Reaching this branch before the sheet's view is created throws instead of
                    // running with a missing list.
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // The row position comes from the clicked view's layout position, not from a
                    // captured value, so it follows later list changes.
                    int position = recyclerView.getChildLayoutPosition(view);
                    if (position != -1) {
                        // The list rows must line up one-to-one and in order with
                        // SceneRatioType.values(); with more rows than constants the index is out
                        // of range.
                        SceneRatioType sceneRatioType = SceneRatioType.values()[position];
                        SceneRatioPresenter sceneRatioPresenter = sceneRatioSheet.presenter;
                        PreviewFragment previewFragment = sceneRatioPresenter.fragment;
                        // Choosing the ratio that is already active does nothing apart from
                        // closing the sheet.
                        if (sceneRatioType != previewFragment.getViewModel().sceneRatio.getValue()) {
                            // Only pro users can change the ratio; others get an event logged and
                            // a subscribe prompt instead, and the ratio stays the same.
                            if (MyApplication.instance.getPremiumStatus().isPremium()) {
                                Analytics.logEvent(previewFragment, AnalyticsEvent.CUSTOM_SCENE_RATIO, null);
                                previewFragment.getViewModel().setSceneRatio(sceneRatioType);
                            } else {
                                Analytics.logEvent(previewFragment, AnalyticsEvent.TRY_CUSTOM_SCENE_RATIO, null);
                                PreviewActivity previewActivity = (PreviewActivity) previewFragment.getActivity();
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(previewActivity);
                                builder.setTitle(R.string.pro_only);
                                builder.setMessage(R.string.pro_scene_ratio_message);
                                builder.setPositiveButton(R.string.subscribe, new PreviewDialogListener(previewFragment, 3))
                                        .setNeutralButton(R.string.cancel, null).show();
                            }
                        }
                    }
                    // The sheet closes whatever happened above, including when no position was
                    // found.
                    sceneRatioSheet.dismiss();
                }
                break;
            }

            case 15: {
                VoiceMessageViewHolder voiceMessageViewHolder = (VoiceMessageViewHolder) target;
                HeaderViews binding = voiceMessageViewHolder.binding;
                // Only ImageButton clicks toggle playback; a click on any other view inside the
                // item is ignored.
                if (view instanceof ImageButton) {
                    boolean wasPlaying = voiceMessageViewHolder.isPlaying;
                    voiceMessageViewHolder.isPlaying = !wasPlaying;
                    // Starting playback resets the waveform to 0 out of 100 before progress moves
                    // on. Stopping removes the pending progress task, so it does not keep running
                    // on the handler.
                    if (!wasPlaying) {
                        ((ImageButton) view).setImageResource(R.drawable.ic_pause_fill);
                        ((WaveformSeekBar) binding.waveform).setProgress(0.0f);
                        ((WaveformSeekBar) binding.waveform).setMaxProgress(100.0f);
                        voiceMessageViewHolder.advanceProgress();
                    } else {
                        ((ImageButton) view).setImageResource(R.drawable.ic_play_fill);
                        voiceMessageViewHolder.handler.removeCallbacks(voiceMessageViewHolder.progressTask);
                    }
                }
                break;
            }

            case 16: {
                StatusBar statusBar = (StatusBar) target;
                StatusBarListener listener = statusBar.getListener();
                if (listener != null) {
                    listener.onStatusBarClick(statusBar);
                }
                break;
            }

            case 17: {
                StoryCreateDialog storyCreateDialog = (StoryCreateDialog) target;
                // Each button field is checked before it is compared, so a dialog whose views were
                // never bound throws right away with the field's name instead of matching nothing.
                ImageButton minusCountButton = storyCreateDialog.minusCountButton;
                if (minusCountButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minusCountButton");
                    throw null;
                }
                if (Intrinsics.areEqual(view, minusCountButton)) {
                    int count = storyCreateDialog.count;
                    // Count never goes below 1. If the current position would fall past the new
                    // last slot (count - 1), it is pulled back; for example count 3 to 2 moves
                    // position 2 to 1.
                    int newCount = count > 1 ? count - 1 : 1;
                    storyCreateDialog.count = newCount;
                    int position = storyCreateDialog.position;
                    int lastPosition = newCount - 1;
                    if (position > lastPosition) {
                        storyCreateDialog.position = lastPosition;
                        storyCreateDialog.updatePositionText();
                    }
                    storyCreateDialog.updateCountText();
                } else {
                    ImageButton plusCountButton = storyCreateDialog.plusCountButton;
                    if (plusCountButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("plusCountButton");
                        throw null;
                    }
                    if (Intrinsics.areEqual(view, plusCountButton)) {
                        int count = storyCreateDialog.count;
                        // Count never goes above 20.
                        storyCreateDialog.count = count < 20 ? count + 1 : 20;
                        storyCreateDialog.updateCountText();
                    } else {
                        ImageButton minusPositionButton = storyCreateDialog.minusPositionButton;
                        if (minusPositionButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minusPositionButton");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, minusPositionButton)) {
                            int position = storyCreateDialog.position;
                            // Position never goes below 0.
                            storyCreateDialog.position = position > 0 ? position - 1 : position;
                            storyCreateDialog.updatePositionText();
                        } else {
                            ImageButton plusPositionButton = storyCreateDialog.plusPositionButton;
                            if (plusPositionButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("plusPositionButton");
                                throw null;
                            }
                            if (Intrinsics.areEqual(view, plusPositionButton)) {
                                int position = storyCreateDialog.position;
                                // Position never goes above 19 (the 20th slot). Moving past the
                                // last slot grows count by one; for example count 2 and position 1
                                // to 2 makes count 3.
                                storyCreateDialog.position = position < 19 ? position + 1 : position;
                                storyCreateDialog.updatePositionText();
                                int newPosition = storyCreateDialog.position;
                                int count = storyCreateDialog.count;
                                if (newPosition > count - 1) {
                                    storyCreateDialog.count = count + 1;
                                    storyCreateDialog.updateCountText();
                                }
                            } else {
                                ImageButton minusDurationButton = storyCreateDialog.minusDurationButton;
                                if (minusDurationButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("minusDurationButton");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(view, minusDurationButton)) {
                                    int duration = storyCreateDialog.duration;
                                    // Duration never drops below 3. Increasing it has no upper
                                    // limit.
                                    storyCreateDialog.duration = duration > 3 ? duration - 1 : duration;
                                    storyCreateDialog.updateDurationText();
                                } else {
                                    ImageButton plusDurationButton = storyCreateDialog.plusDurationButton;
                                    if (plusDurationButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("plusDurationButton");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(view, plusDurationButton)) {
                                        storyCreateDialog.duration++;
                                        storyCreateDialog.updateDurationText();
                                    } else {
                                        Button createButton = storyCreateDialog.createButton;
                                        if (createButton == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("createButton");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(view, createButton)) {
                                            ContentHolder contentHolder = storyCreateDialog.contentHolder;
                                            int count = storyCreateDialog.count;
                                            int position = storyCreateDialog.position;
                                            int duration = storyCreateDialog.duration;
                                            BaseBindingFragment baseBindingFragment = (BaseBindingFragment) contentHolder.container;
                                            // The draft is only written when position <= count;
                                            // otherwise the dialog just closes with nothing saved.
                                            if (position <= count) {
                                                StoryViewModel storyViewModel = baseBindingFragment.getStoryViewModel();
                                                storyViewModel.getDraft().count = count;
                                                storyViewModel.getDraft().position = position;
                                                // Duration is held in whole units and stored as
                                                // milliseconds; for example 5 becomes 5000 ms.
                                                storyViewModel.getDraft().durationMillis = duration * 1000L;
                                                // The modified draft is handed back through setDraft
                                                // so observers of the view model are notified, then
                                                // the stories are reloaded.
                                                storyViewModel.setDraft(storyViewModel.getDraft());
                                                baseBindingFragment.reloadStories();
                                            }
                                            storyCreateDialog.dismiss();
                                        } else {
                                            Button cancelButton = storyCreateDialog.cancelButton;
                                            if (cancelButton == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
                                                throw null;
                                            }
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

            case 18: {
                Fragment fragment = ((StoryListAdapter) target).fragment;
                // No fragment means no context to start from, so the click is ignored.
                if (fragment != null) {
                    Context context = fragment.getContext();
                    fragment.startActivity(new Intent(context, ChatsActivity.class));
                }
                break;
            }

            case 19: {
                Reference hostRef = ((StoryUserAdapter) target).hostRef;
                // The host is held through a Reference, so it can already be cleared; a cleared or
                // missing host makes the click do nothing.
                if (hostRef != null) {
                    ChatHost chatHost = (ChatHost) hostRef.get();
                    if (chatHost != null) {
                        ChatFragment chatFragment = (ChatFragment) chatHost;
                        int position = chatFragment.getRecyclerView().getChildAdapterPosition(view);
                        if (position != -1) {
                            chatFragment.selectUser(position);
                            SharedPreferences sharedPreferences = AbstractValueEncoder.preferences;
                            // If no preferences have been loaded yet, the hint logic runs as if
                            // "don't ask again" had not been chosen.
                            if (sharedPreferences == null
                                    || !sharedPreferences.getBoolean("dont_ask_current_user_again", false)) {
                                // The count is increased on every qualifying click, and the hint
                                // appears from the third one onward.
                                if (++chatFragment.askCount >= 3) {
                                    Context context = chatFragment.getContext();
                                    if (context != null) {
                                        CollectionUtils.showConfirmDialog(context, R.string.right_side_user,
                                                R.string.hint_right_side_user, R.string.ok,
                                                new FragmentClickListener(chatFragment, 1), null, null,
                                                R.string.dont_ask_again, new PreferenceAction(5), 288);
                                    }
                                }
                                // A delayed task on the main thread is scheduled 5 s after each
                                // qualifying click, even when the hint did not appear.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(chatFragment, 2), 5000L);
                            }
                        }
                    }
                }
                break;
            }

            case 20: {
                SuggestionsSheetFragment suggestionsSheetFragment = (SuggestionsSheetFragment) target;
                FieldHolder binding = suggestionsSheetFragment.binding;
                RecyclerView.Adapter adapter = ((RecyclerView) binding.resultsView).getAdapter();
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) adapter;
                // Appends an empty suggestion as the last row, announces it at index size - 1, and
                // scrolls so the new row is visible.
                suggestionsAdapter.suggestions.add("");
                suggestionsAdapter.notifyItemInserted(suggestionsAdapter.suggestions.size() - 1);
                RecyclerView recyclerView = (RecyclerView) suggestionsSheetFragment.binding.resultsView;
                RecyclerView.Adapter adapter2 = ((RecyclerView) suggestionsSheetFragment.binding.resultsView).getAdapter();
                recyclerView.scrollToPosition(((SuggestionsAdapter) adapter2).suggestions.size() - 1);
                break;
            }

            case 21: {
                SystemMessageTutorialActivity systemMessageTutorialActivity = (SystemMessageTutorialActivity) target;
                systemMessageTutorialActivity.finish();
                break;
            }

            case 22: {
                AudioMessageViewHolder audioMessageViewHolder = (AudioMessageViewHolder) target;
                boolean wasPlaying = audioMessageViewHolder.isPlaying;
                audioMessageViewHolder.isPlaying = !wasPlaying;
                ComposerBinding binding = audioMessageViewHolder.binding;
                // Toggles playback. The button icon follows the new state, and stopping removes
                // the pending progress callback so progress freezes.
                if (!wasPlaying) {
                    ((ImageButton) binding.playButton).setImageResource(R.drawable.ic_pause_circle_fill);
                    audioMessageViewHolder.advanceWaveform();
                } else {
                    ((ImageButton) binding.playButton).setImageResource(R.drawable.ic_play_circle_fill);
                    audioMessageViewHolder.handler.removeCallbacks(audioMessageViewHolder.progressRunnable);
                }
                break;
            }

            case 23: {
                TelegramVoiceViewHolder telegramVoiceViewHolder = (TelegramVoiceViewHolder) target;
                boolean wasPlaying = telegramVoiceViewHolder.playing;
                telegramVoiceViewHolder.playing = !wasPlaying;
                ItemBinding itemBinding = telegramVoiceViewHolder.binding;
                if (!wasPlaying) {
                    ((ImageButton) itemBinding.playButton).setImageResource(R.drawable.ic_pause_circle_fill);
                    telegramVoiceViewHolder.advancePlayback();
                } else {
                    ((ImageButton) itemBinding.playButton).setImageResource(R.drawable.ic_play_circle_fill);
                    telegramVoiceViewHolder.handler.removeCallbacks(telegramVoiceViewHolder.progressTicker);
                }
                break;
            }

            case 24:
                ((PopupWindowHost) target).dismiss();
                break;

            case 25: {
                PositionClickHolder positionClickHolder = (PositionClickHolder) target;
                // Same NO_POSITION guard as above, so the listener only gets a valid adapter
                // position.
                if (positionClickHolder.getAbsoluteAdapterPosition() != -1) {
                    positionClickHolder.clickListener.accept(positionClickHolder.getAbsoluteAdapterPosition());
                }
                break;
            }

            case 26: {
                WaveformViewHolder waveformViewHolder = (WaveformViewHolder) target;
                boolean wasPlaying = waveformViewHolder.isPlaying;
                waveformViewHolder.isPlaying = !wasPlaying;
                MessageItemBinding4 messageItemBinding4 = waveformViewHolder.binding;
                if (!wasPlaying) {
                    ((ImageButton) messageItemBinding4.playButton).setImageResource(R.drawable.ic_pause_fill);
                    ((SeekBar) messageItemBinding4.seekBar).setProgress(0);
                    ((SeekBar) messageItemBinding4.seekBar).setMax(100);
                    ((WaveformSeekBar) messageItemBinding4.waveform).setProgress(0.0f);
                    ((WaveformSeekBar) messageItemBinding4.waveform).setMaxProgress(100.0f);
                    waveformViewHolder.advanceProgress();
                } else {
                    ((ImageButton) messageItemBinding4.playButton).setImageResource(R.drawable.ic_play_fill);
                    waveformViewHolder.handler.removeCallbacks(waveformViewHolder.progressRunnable);
                }
                break;
            }

            case 27: {
                WhatsAppMessageViewHolder6 whatsAppMessageViewHolder6 = (WhatsAppMessageViewHolder6) target;
                boolean wasPlaying = whatsAppMessageViewHolder6.isPlaying;
                whatsAppMessageViewHolder6.isPlaying = !wasPlaying;
                MessageItemBinding4 messageItemBinding42 = whatsAppMessageViewHolder6.binding;
                if (!wasPlaying) {
                    ((ImageButton) messageItemBinding42.playButton).setImageResource(R.drawable.ic_pause_fill);
                    ((SeekBar) messageItemBinding42.progressBar).setProgress(0);
                    ((SeekBar) messageItemBinding42.progressBar).setMax(100);
                    ((WaveformSeekBar) messageItemBinding42.waveform).setProgress(0.0f);
                    ((WaveformSeekBar) messageItemBinding42.waveform).setMaxProgress(100.0f);
                    whatsAppMessageViewHolder6.advanceProgress();
                } else {
                    ((ImageButton) messageItemBinding42.playButton).setImageResource(R.drawable.ic_play_fill);
                    whatsAppMessageViewHolder6.handler.removeCallbacks(whatsAppMessageViewHolder6.progressUpdater);
                }
                break;
            }

            case 28: {
                ImageAdapter imageAdapter = (ImageAdapter) target;
                ArrayList items = imageAdapter.items;
                // The duplicated last item is appended at the end, then reported as moved to index
                // 0, so the list view shows it at the top while the backing list keeps it at the
                // end.
                items.add(CollectionAddAll.duplicateLast(items));
                imageAdapter.notifyItemMoved(imageAdapter.items.size() - 1, 0);
                break;
            }

            default:
                throw new IllegalArgumentException("which " + which);
        }
    }
}
