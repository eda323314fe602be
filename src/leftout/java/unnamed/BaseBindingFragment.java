// Members of unnamed.BaseBindingFragment left out of the build: ExoPlayer's own setMediaItems/addListener (in playVideo) and removeListener/clearVideoSurface/clearMediaItems (in releasePlayer) as the decompiler inlined them, over copies of media3's internals; the fragment now calls the served androidx.media3 ExoPlayer for the same steps.

    // playVideo, after `if (context != null) {`:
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

    // releasePlayer, before `getPlayerView().setPlayer(null);`:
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


// Another version's startup job, cut from onViewCreated after CursorUtil.attachResultCallback(this): StartupLoaderCoroutine calls a dataLoader() that this fragment never had and AdRefreshLoop case 19, which no kind of AdRefreshLoop holds.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StartupLoaderCoroutine(this, null, 1), 3);

// showChooseUserDialog, which nothing calls; its ChooseUserListener (kinds 0 choose, 1 create, 2 create with current data) exists nowhere and no caller shows what it does.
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
