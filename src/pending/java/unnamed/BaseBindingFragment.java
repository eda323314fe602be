package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.status.StatusActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Base fragment that routes picked media into the shared StoryViewModel and owns the video player
 * bound to the player view.
 */
public abstract class BaseBindingFragment extends BaseFragment implements View.OnClickListener, PermissionOwner {

    public Bitmap thumbnail;
    public Long duration;
    /**
     * Resolved lazily on first use; read it through getViewModel.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StoryViewModel.class), new FragmentViewModelProvider(this,0),
            new FragmentViewModelProvider(this,2),new FragmentViewModelProvider(this,1)
    );

    public BaseBindingFragment(int rootView) {
        super(rootView);
    }
    @Override
    public final void setThumbnail(@Nullable Bitmap bitmap) {
        thumbnail = bitmap;
    }

    @Override
    public final Bitmap getThumbnail() {
        return thumbnail;
    }

    public abstract void onMediaUriSelected(Uri uri);

    public abstract ImageView getAvatarView();
    public abstract ImageView getThumbnailView();
    public abstract View getRootLayout();

    public abstract PlayerView getPlayerView();
    public abstract void onDurationChanged(Long duration);
    public abstract void onUserChanged(@NonNull TwitterUser user);
    public void onUserAccepted(@NonNull TwitterUser twitterUser) {}
    public ActivityResultLauncher requestPermissionLauncher;
    @Override
    public final void setPermissionLauncher(ActivityResultLauncher launcher) {
        requestPermissionLauncher = launcher;
    }

    /**
     * Never returns null: when no launcher was set, this throws instead.
     */
    @Override
    public final ActivityResultLauncher getPermissionLauncher() {
        ActivityResultLauncher launcher = this.requestPermissionLauncher;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
        throw null;
    }

    @Override
    public final View getContentView() {
        return getRootLayout();
    }

    /** Ends a screenshot save: the captured bitmap is dropped, as PresentingNotificationFragment does. */
    @Override
    public final void setLoading(boolean loading) {
        thumbnail = null;
    }

    /**
     * True while the profile dialog is attached, or when the dialog mode maps to 1 or 2. No mode
     * maps to -1 and gives false.
     */
    @Override
    public final boolean isSecondaryScreen() {
            if (findProfileDialog() != null) {
                return true;
            }
            ImageEditTarget target = getDialogMode();
            int i = target == null ? -1 : EditTargetSwitchMap.$SwitchMap$unnamed$ImageEditTarget[target.ordinal()];
            return i == 1 || i == 2;
    }

    /**
     * Only a dialog mode mapping to 4 asks for video. The profile dialog, no mode and every other
     * mapping ask for images.
     */
    @Override
    public final MediaPickRequest getDefaultDispatcher() {
            if (findProfileDialog() != null) {
                return ContextSwitcher.create(ImageMediaType.INSTANCE);
            }
            ImageEditTarget target = getDialogMode();
        int i = target == null ? -1 : EditTargetSwitchMap.$SwitchMap$unnamed$ImageEditTarget[target.ordinal()];
        return i != -1 && i != 1 && i != 2 ?
                i != 3 ? i != 4 ?
                        ContextSwitcher.create(ImageMediaType.INSTANCE) :
                        ContextSwitcher.create(VideoMediaType.INSTANCE) : ContextSwitcher.create(ImageMediaType.INSTANCE) : ContextSwitcher.create(ImageMediaType.INSTANCE);
    }

    /**
     * Returns true only when the superclass already took the URI. Otherwise the URI is handled
     * here, the dialog mode is cleared and false is returned, even when handling worked.
     */
    @Override
    public final boolean deliverAvatarResult(Uri uri) {
        boolean delivered = super.deliverAvatarResult(uri);
        if (delivered) {
            return true;
        }
        String filePath = uri.toString();
        Context ctx = requireContext();
        // content URIs ask the content resolver. Other schemes guess from the lowercased file
        // extension, so an unknown extension yields null and falls through to the image branch.
        String mimeType = "content".equals(uri.getScheme()) ? ctx.getContentResolver().getType(uri) : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.getDefault()));
        // Video is matched by MIME prefix, ignoring case, e.g. "video/mp4". The path goes into the
        // status reference and plays inline.
        if (mimeType != null && StringsKt.startsWith(mimeType, "video", false)) {
            StoryViewModel viewModel = getViewModel();
            viewModel.getStatus().reference = filePath;
            viewModel.launchRequest(null, new ResumeActionContinuation(viewModel,null,0));
            playVideo(filePath);
        } else {
            // Images go to the subclass first, then to the target picked by the dialog mode.
            onMediaUriSelected(uri);
            ImageEditTarget target = getDialogMode();
            int i = target == null ? -1 : EditTargetSwitchMap.$SwitchMap$unnamed$ImageEditTarget[target.ordinal()];
            // Mapping 1 updates the avatar user, 2 the background user, and 3 and 4 set the URL.
            // No mode (-1) does nothing more.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // Forward the file path directly to the view model
                            getViewModel().setUrl(filePath);
                        }
                    } else {
                        getViewModel().setUrl(filePath);
                    }
                } else {
                    StoryViewModel viewModel = getViewModel();
                    // Only an existing user gets the new path and the save task. With none set,
                    // the image stops here.
                    if (viewModel.getStatus().backgroundFile != null) {
                        TwitterUser user = viewModel.getStatus().backgroundFile;
                        if (user != null) {
                            user.setAvatarPath(filePath);
                        }
                        KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, new StatusViewModelTask(viewModel, null, 2), 3);
                    }
                }
            } else {
                StoryViewModel viewModel = getViewModel();
                if (viewModel.getStatus().avatarFile != null) {
                    TwitterUser user = viewModel.getStatus().avatarFile;
                    if (user != null) {
                        user.setAvatarPath(filePath);
                    }
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, new StatusViewModelTask(viewModel, null, 6), 3);
                }
            }
        }

        // Reset on both branches, so the next pick starts without a mode.
        setDialogMode(null);
        return false;
    }

    /**
     * Looked up by tag in the parent manager. Any other fragment type under that tag counts as
     * absent.
     */
    public final ProfileDialog findProfileDialog() {
        Fragment fragment = getParentFragmentManager().findFragmentByTag("ProfileDialog");
        return fragment instanceof ProfileDialog ? (ProfileDialog) fragment : null;
    }

    public final StoryViewModel getViewModel() {
        return (StoryViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks result delivery before the startup coroutine starts. That coroutine is tied to
        // this fragment's lifecycle.
        CursorUtil.attachResultCallback(this);
        KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StartupLoaderCoroutine(this, null, 1), 3);
    }

    public final StatusData getProfileState() {
        return getViewModel().getStatus();
    }

    /**
     * Opens only while attached. The timestamp is divided by 1000 and truncated, e.g. 15500 gives
     * 15. The boolean tells whether a video reference is set.
     */
    public final void showVideoDurationDialog() {
        Context[] contextArray = new Context[1];
        contextArray[0] = getContext();

        if (contextArray[0] != null) {
            Context context = (Context) ArrayHelpers.toList(contextArray).get(0);
            new StatusIndexDialog(context, getProfileState().width, getProfileState().height, (int) (getProfileState().timestamp / 1000), getProfileState().reference != null,
            new ContentHolder(20, this)).show();
        }
    }

    /**
     * Null when detached. Throws ClassCastException when the host is not a StatusActivity.
     */
    public final StatusActivity getStatusActivity() {
        FragmentActivity activity = getActivity();
        return (StatusActivity) activity;
    }

    /**
     * Loads a thumbnail of the file, hides the avatar, then builds a fresh player that loops one
     * item. Any previous player is released first, so its listener and playlist do not linger.
     */
    public final void playVideo(@NonNull String filePath) {
        ImageView thumbnailView = getThumbnailView();
        ImageLoaderClient imageLoader = ImageLoaderProvider.get(thumbnailView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(thumbnailView.getContext());
        builder.data = filePath;
        ImageRequestHelper.into(builder, thumbnailView);
        ImageRequestHelper.prepare(builder);
        imageLoader.enqueue(builder.build());
        getAvatarView().setVisibility(View.GONE);
        if (getPlayerView().getPlayer() != null) {
            releasePlayer();
        }
        Context context = getContext();
        if (context != null) {
            VideoPlayerBuilder exoplayerBuilder = new VideoPlayerBuilder(context);
            // A builder may build only once. The flag is set right after the check, so reuse
            // fails.
            Preconditions.checkState(!exoplayerBuilder.built);
            exoplayerBuilder.built = true;
            VideoPlayer exoplayer = new VideoPlayer(exoplayerBuilder);
            // Repeat the single video endlessly
            exoplayer.setRepeatMode(1);
            getPlayerView().setPlayer(exoplayer);
            getPlayerView().setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(filePath);
            TimestampBuilder clippingBuilder = new TimestampBuilder();
            DrmBuilder drmConfiguration = new DrmBuilder();
            List streamKeys = Collections.emptyList();
            ImmutableList customCacheKey = ImmutableList.of();
            LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
            SingletonKey requestMetadata = SingletonKey.INSTANCE;
            Preconditions.checkState(true);
            // DRM settings are attached only when the builder carries a scheme UUID.
            LocalMediaConfig localConfiguration = new LocalMediaConfig(uri, null, (UUID) drmConfiguration.schemeUuid != null ? new DrmConfigurationHolder(drmConfiguration) : null, streamKeys, customCacheKey, -9223372036854775807L);
            MediaEntry mediaItem = new MediaEntry("", new ClippingSettings(clippingBuilder), localConfiguration, new LiveSettings(liveConfigBuilder), TrackMetadata.EMPTY, requestMetadata);
            MediaEntry item = mediaItem;
            List mediaItems = ImmutableList.of(item);
            List mediaSources = mediaItems;
            VideoPlayer player = exoplayer;
            // Replace the current playlist with the single video item
            player.verifyApplicationThread();
            ArrayList mediaSourceList = new ArrayList();
            // One media source per item; here there is always exactly one.
            for (int i = 0; i < mediaSources.size(); ++i) {
                MediaEntry mediaItem2 = (MediaEntry) mediaSources.get(i);
                mediaSourceList.add(player.mediaSourceFactory.createMediaSource(mediaItem2));
            }

            player.verifyApplicationThread();
            player.getCurrentWindowIndex(player.playbackInfo);
            player.prepareInternalState();
            ++player.pendingOperationAcks;
            ArrayList oldMediaSourceHolders = player.mediaSourceHolders;
            // The player's holder list is cleared and refilled in step with the new holders, so
            // both keep the same order and indices.
            oldMediaSourceHolders.clear();
            ArrayList newMediaSourceHolders = new ArrayList();
            for (int i = 0; i < mediaSourceList.size(); ++i) {
                PlaylistSourceHolder mediaSourceHolder = new PlaylistSourceHolder((PlaylistMediaSource) mediaSourceList.get(i), player.useLazyPreparation);
                newMediaSourceHolders.add(mediaSourceHolder);
                oldMediaSourceHolders.add(i, new MediaSourceListEntry(mediaSourceHolder.holderUid, mediaSourceHolder.mediaSourceInfo));
            }

            RandomPermutation oldShuffleOrder = player.shuffleOrder;
            int size = newMediaSourceHolders.size();
            // The new shuffle order is seeded from the previous order's generator, so each
            // replacement draws a fresh seed.
            Random oldRandom = oldShuffleOrder.random;
            long newRandomSeed = oldRandom.nextLong();
            Random random = new Random(newRandomSeed);
            player.shuffleOrder = new RandomPermutation(random)
                    .withRandomInsertions(size);
            MediaPlaylistTimeline newPlaylistTimeline = new MediaPlaylistTimeline(oldMediaSourceHolders, player.shuffleOrder);
            MediaPlaylistTimeline timeline = newPlaylistTimeline;
            boolean isTimelineEmpty = timeline.isEmpty();
            boolean isWindowIndexValid = -1 < timeline.windowCount;
            if (!isTimelineEmpty && !isWindowIndexValid) {
                throw new StateException();
            }

            // Playback starts from the first window for the current shuffle mode.
            int firstWindowIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
            long windowIndexLong = -9223372036854775807L;
            Pair pair = player.getPeriodPosition(timeline, firstWindowIndex, windowIndexLong);
            PlaybackState playbackState = player.maskTimeline(player.playbackInfo, timeline, pair);
            // State code 1 is kept. An empty timeline, or an index at or past windowCount, gives
            // 4. A valid index gives 2. Index -1 keeps the masked code.
            int newPlaybackState = playbackState.playbackStateCode;
            if (playbackState.playbackStateCode == 1) {
                newPlaybackState = 1;
            } else {
                boolean isTimelineEmpty1 = timeline.isEmpty();
                if (!isTimelineEmpty1) {
                    isWindowIndexValid = -1 != firstWindowIndex;
                    if (isWindowIndexValid) {
                        newPlaybackState = firstWindowIndex < timeline.windowCount ? 2 : 4;
                    }
                } else {
                    newPlaybackState = 4;
                }
            }

            PlaybackState currentPlayBackState = VideoPlayer.maskPlaybackState(playbackState, newPlaybackState);
            long msToPlayUs = HandlerFactory.msToUs(-9223372036854775807L);
            RandomPermutation shuffleOrder = player.shuffleOrder;
            ProfileContainer playbackUpdateListener = player.playbackInfoUpdateListener;
            PlaylistUpdate updateRequest = new PlaylistUpdate(newMediaSourceHolders, shuffleOrder, firstWindowIndex, msToPlayUs);
            // The same holders, shuffle order and start index go to the playback handler as
            // message 17.
            playbackUpdateListener.handler.obtainMessage(17, updateRequest).sendToTarget();
            // A discontinuity is reported only when the period changes and the old timeline had
            // content.
            boolean positionDiscontinuity = !player.playbackInfo.periodId.periodUid.equals(currentPlayBackState.periodId.periodUid) && !player.playbackInfo.timeline.isEmpty();
            player.updatePlaybackInfo(currentPlayBackState, 0, positionDiscontinuity, 4, player.computeDiscontinuityReason(currentPlayBackState), -1, false);
            // Added last here and removed first in releasePlayer.
            player.addListener(this.playerListener);
            player.updateAvailableCommands();
        }
    }

    /**
     * Seeks the current item to position 0 when play-when-ready is set. Play-when-ready itself
     * stays unchanged.
     */
    public void pausePlayback() {
        PlaybackPlayer player = getPlayerView().getPlayer();
        if (player != null) {
            VideoPlayer player2 = (VideoPlayer) player;
            if (player2.getPlayWhenReady()) {
                player2.seekTo(player2.getCurrentMediaItemIndex(), 0L, false);
            }
        }
    }

    /**
     * A single instance, so removeListener in releasePlayer matches the listener added in
     * playVideo.
     */
    public final PlayerEventListener playerListener = new PlayerEventListener(this);

    /**
     * Prefills the dialog with the background or avatar user's name, or leaves it empty when that
     * user is unset. Does nothing when detached.
     */
    public final void showUsernameDialog(boolean isBackground) {
        String currentUsername = null;
        if (isBackground) {
            TwitterUser backgroundFile = getViewModel().getStatus().backgroundFile;
            currentUsername = backgroundFile != null ? backgroundFile.name : null;
        } else {
            TwitterUser avatarFile = getViewModel().getStatus().avatarFile;
            currentUsername = avatarFile != null ? avatarFile.name : null;
        }
        Context context = getContext();
        if (context != null) {
            String label = getString(R.string.username);
            String hint = getString(R.string.enter_username);
            CollectionUtils.showEditTextDialog(context, currentUsername, label, hint, null, new UsernameResultListener(1, this, isBackground), new ViewModelInitializer(21), null, 336);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after the view teardown, so no player stays bound to a destroyed PlayerView.
        releasePlayer();
    }

    /**
     * Not cancelable, so the user must press a button. The negative button is added only when
     * requested.
     */
    public final void showChooseUserDialog(boolean showNegativeButton) {
        Context ctx = requireContext();
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(ctx);
        builder.setTitle(R.string.choose_user);
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = builder.setPositiveButton(R.string.choose_user, new ChooseUserListener(this,0))
                .setNeutralButton(R.string.create, new ChooseUserListener(this, 1)).setCancelable(false);
        if (showNegativeButton) {
            dialogBuilder.setNegativeButton(R.string.create_user_with_current_data,  new ChooseUserListener(this,2));
        }
        dialogBuilder.show();
    }

    /**
     * Detaches the listener and surface, empties the playlist, then unbinds the player from the
     * view. Does nothing when no player is set.
     */
    public final void releasePlayer() {
        PlaybackPlayer player = getPlayerView().getPlayer();
        if (player != null) {
            VideoPlayer player2 = (VideoPlayer) player;
            PlayerEventListener listener = this.playerListener;
            player2.removeListener(listener);
            player2.verifyApplicationThread();
            player2.setVideoSurfaceInternal(null);
            Object playbackError = PlaybackError.EMPTY;
            ImmutableList shuffleOrderUnshuffled = ImmutableList.of();
            long currentPositionUs = player2.playbackInfo.positionUs;

            long currentPositionMsLong = -9223372036854775807L;
            player2.playbackErrorHolder = new PlaybackError(shuffleOrderUnshuffled);
            ArrayList mediaSourceHolders = player2.mediaSourceHolders;
            player2.verifyApplicationThread();
            Preconditions.checkArgument(true);
            int size = mediaSourceHolders.size();
            // Equals size, so every item is removed. An already empty playlist skips the block.
            int newMediaSourcesSize = Math.min(Integer.MAX_VALUE, size);
            // Remove all playlist items
            if (size > 0 && newMediaSourcesSize != 0) {
                PlaybackState oldPlaybackState = player2.playbackInfo;
                int currentWindowIndex = player2.getCurrentWindowIndex(oldPlaybackState);
                long currentPositionMsLong2 = player2.getCurrentPositionUs(oldPlaybackState);
                MediaTimeline oldTimeline = oldPlaybackState.timeline;
                int newWindowIndex = newMediaSourcesSize - 1;
                ++player2.pendingOperationAcks;

                // Removed from the end, so earlier indices do not shift during removal.
                for (int i = newWindowIndex; i >= 0; i--) {
                    mediaSourceHolders.remove(i);
                }

                RandomPermutation shuffleOrderInt = player2.shuffleOrder;
                // Drops permutation entries below the removed count and shifts the rest down.
                // Example: [1,3,0,2] with 2 removed becomes [1,0]. Negative entries are kept as
                // they are.
                int[] shuffleOrder = shuffleOrderInt.permutation;
                int[] shuffleOrderInt2 = new int[shuffleOrder.length - newMediaSourcesSize];
                int shuffleOrderIndex = 0;

                for (int i = 0; i < shuffleOrder.length; ++i) {
                    int shuffleOrderInt3 = shuffleOrder[i];
                    boolean isWithinRange = shuffleOrderInt3 >= 0 && shuffleOrderInt3 < newMediaSourcesSize;
                    if (isWithinRange) {
                        ++shuffleOrderIndex;
                    } else {
                        int oldShuffleOrderIndex = i - shuffleOrderIndex;
                        if (shuffleOrderInt3 >= 0) {
                            shuffleOrderInt3 -= newMediaSourcesSize;
                        }

                        shuffleOrderInt2[oldShuffleOrderIndex] = shuffleOrderInt3;
                    }
                }

                long newRandomSeed = shuffleOrderInt.random.nextLong();
                Random random = new Random(newRandomSeed);
                player2.shuffleOrder = new RandomPermutation(shuffleOrderInt2, random);
                ArrayList mediaSourceHolderList = player2.mediaSourceHolders;
                RandomPermutation randomShuffleOrder = player2.shuffleOrder;
                MediaPlaylistTimeline timeline = new MediaPlaylistTimeline(mediaSourceHolderList, randomShuffleOrder);
                Pair pair;
                // When either timeline is empty, the position is reset. Otherwise the current
                // period is kept if it survives. Failing that, the next resolvable window is used
                // at its default position, else index -1.
                if (oldTimeline.isEmpty() || timeline.isEmpty()) {
                    boolean currentWindowMissingAfterRemoval = !oldTimeline.isEmpty() && timeline.isEmpty();
                    int newCurrentWindowIndex = currentWindowMissingAfterRemoval ? -1 : currentWindowIndex;
                    long newCurrentPositionMs = currentWindowMissingAfterRemoval ? currentPositionMsLong : currentPositionMsLong2;
                    pair = player2.getPeriodPosition(timeline, newCurrentWindowIndex, newCurrentPositionMs);
                } else {
                    pair = oldTimeline.getPeriodPositionUs(player2.window, player2.period, currentWindowIndex, HandlerFactory.msToUs(currentPositionMsLong2));
                    Object periodUid = pair.first;
                    int newPeriodIndex = timeline.getIndexOfPeriod(periodUid);
                    if (newPeriodIndex == -1) {
                        int nextWindowIndex = ProfileContainer.resolveSubsequentPeriod(player2.window, player2.period, player2.repeatMode, player2.shuffleModeEnabled, periodUid, oldTimeline, timeline);
                        if (nextWindowIndex != -1) {
                            TimelineWindow nextWindow = player2.window;
                            timeline.getWindow(nextWindowIndex, nextWindow, 0L);
                            pair = player2.getPeriodPosition(timeline, nextWindowIndex, HandlerFactory.usToMs(nextWindow.defaultPositionUs));
                        } else {
                            long newCurrentPositionMs = -9223372036854775807L;
                            pair = player2.getPeriodPosition(timeline, -1, newCurrentPositionMs);
                        }
                    }
                }

                PlaybackState newModifiedPlaybackInfo = player2.maskTimeline(oldPlaybackState, timeline, pair);
                int newPlaybackState = newModifiedPlaybackInfo.playbackStateCode;
                // The state is forced to 4 when all of these hold: the masked state is neither 1
                // nor 4, the current window was among those removed, and no later period resolves.
                boolean currentWindowMissingAfterRemoval1 = newPlaybackState != 1 && newPlaybackState != 4;
                if (currentWindowMissingAfterRemoval1 && currentWindowIndex >= 0 && currentWindowIndex < newMediaSourcesSize) {
                    Object holder = oldPlaybackState.periodId.periodUid;
                    int periodIndex = ProfileContainer.resolveSubsequentPeriod(player2.window, player2.period, player2.repeatMode, player2.shuffleModeEnabled, holder, oldTimeline, timeline);
                    if (periodIndex == -1) {
                        int position = 4;
                        newModifiedPlaybackInfo = VideoPlayer.maskPlaybackState(newModifiedPlaybackInfo, position);
                    }
                }

                ProfileContainer listener1 = player2.playbackInfoUpdateListener;
                RandomPermutation modifiedShuffleOrder = player2.shuffleOrder;
                PlaybackHandler handlerWrapper = listener1.handler;
                MessageBuilder builder = PlaybackHandler.obtain();
                // Message 20 carries the removed range from 0 to the count, plus the new shuffle
                // order.
                builder.message = handlerWrapper.handler.obtainMessage(20, 0, newMediaSourcesSize, modifiedShuffleOrder);
                builder.sendToTarget();
                boolean holderPositionDiscontinuity = !newModifiedPlaybackInfo.periodId.periodUid.equals(player2.playbackInfo.periodId.periodUid);
                player2.updatePlaybackInfo(newModifiedPlaybackInfo, 0, holderPositionDiscontinuity, 4, player2.computeDiscontinuityReason(newModifiedPlaybackInfo), -1, false);
            }

            // Cleared last, so getPlayer returns null and a repeated release does nothing.
            getPlayerView().setPlayer(null);
        }
    }

    /**
     * Registered during construction, since the activity result API requires registration before
     * the fragment is created.
     */
    public final ActivityResultLauncher pickMediaLauncher = this.registerForActivityResult(new PickVisualMediaContract(26), new ResultBridge(1, this));
}
