// Members of unnamed.ClickRouter left out of the build: the default case of onClick, another version's ad-view click (dramerex.c11); the program builds ClickRouter only with listed cases.
package unnamed;

/**
 * Dispatches a click to a handler picked by an integer case, casting one stored target to the type
 * that case expects. The case and the target's type must agree. A target of any other type makes
 * the cast throw ClassCastException when the click arrives, not when the router is built.
 */
public final class ClickRouter {
            /**
             * Any case value without its own label lands here, and the target is cast to
             * dramerex.c11 before the call. An unmatched case whose target has another type
             * therefore fails with ClassCastException instead of doing nothing.
             */
            default:
                ((dramerex.c11) target).a$1(2);
                /**
                 * Ends the default branch. A Java switch falls through in textual order, so
                 * without this break the default branch would run on into case 0 and also cast the
                 * same target to NativeAd.
                 */
                break;
    // Also left out: kinds that nothing in this version constructs: the ad SDK's native-ad click (NativeAd.a, another version's internal) and Material's Snackbar action click (Snackbar.b, the library's own synthetic lambda).
            case 0:
                /**
                 * Passes the target, cast to NativeAd, and the view argument to a static method of
                 * NativeAd. Only the cast is checked here: a target of another type throws before
                 * the call, while a null target passes the cast and reaches the method as null.
                 */
                NativeAd.a((NativeAd) target, view);
                /**
                 * Stops case 0 here, so control does not run on into case 14 and cast the same
                 * target to Snackbar.
                 */
                break;

            /**
             * Follows the same pattern as case 0, with Snackbar as the expected target type.
             */
            case 14:
                /**
                 * As in case 0, the static method gets the cast target together with the same view
                 * argument. A null target passes the cast unchanged, and a target of another type
                 * throws ClassCastException.
                 */
                Snackbar.b((Snackbar) target, view);
                break;

}

// Also left out (cut verbatim): cases 1, 2, 5, 7, 9, 10, 12, 13, 18, 20, 22, 23, 25, 26 and 27 of onClick, which nothing in this version constructs (ClickRouter is built only with kinds 3, 4, 6, 8, 11, 15, 16, 17, 19, 21 and 28); they name screens' and rows' classes that the tree does not hold under these names.
/*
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

            case 5: {
                AnimatedContainerView animatedContainerView = (AnimatedContainerView) target;
                // Toggles the current state, so two clicks return the container to where it
                // started.
                animatedContainerView.setExpanded(!animatedContainerView.expanded);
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

            case 18: {
                Fragment fragment = ((StoryListAdapter) target).fragment;
                // No fragment means no context to start from, so the click is ignored.
                if (fragment != null) {
                    Context context = fragment.getContext();
                    fragment.startActivity(new Intent(context, ChatsActivity.class));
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

*/

// Also left out (cut verbatim): cases 6 and 8 (a player's audio and text track reset): their only builder, TrackSelectionAdapter, is a copy of media3-ui's track-selection adapter that nothing in the tree names, and they name the copy's player and dialog types (AnimatedContainerView, PlayerImpl, TrackParamsBuilder) that no file holds.
/*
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

*/
