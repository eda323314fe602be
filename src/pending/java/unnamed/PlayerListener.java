package unnamed;

import java.util.List;

/**
 * Callback interface for player events in which every method has an empty default body, so an
 * implementation overrides only the events it needs and silently ignores the rest. No state or
 * call order is defined here. Some events come in two shapes: video size arrives either as width
 * and height or as a VideoSize, and play-when-ready exists with and without the Reason suffix,
 * both taking the reason before the flag.
 */
public interface PlayerListener {
    default void onPlayerError(PlaybackError error) {}
    default void onTracksChanged(TrackGroups trackGroups) {}
    default void onMediaItemTransition(TrackMetadata mediaMetadata) {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onPlaybackParametersSet(PlaybackException playbackException) {}
    default void onPlayWhenReadyChangedWithReason(int playWhenReadyChangeReason, boolean playWhenReady) {}
    default void onTimelineChanged(PlaybackParameters timeline) {}
    default void onAvailableCommandsChanged(Commands commands) {}
    default void onIsLoadingChanged(boolean isLoading) {}
    default void onSurfaceSizeChanged(SurfaceSize size) {}
    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
    default void onDeviceInfoChanged(FlagSet deviceInfo) {}
    default void onDeviceVolumeChanged(int volume) {}
    default void onAudioSessionIdChanged(int audioSessionId) {}
    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
    /**
     * Gets the change reason first, then the positions before and after the jump.
     */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}
    default void onPlaybackStateChanged(int playbackState) {}
    default void onPlaybackParametersChanged(PlaybackException playbackParameters) {}
    default void onSeekProcessed() {}
    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
    /**
     * The list is raw, so element types are not checked at compile time.
     */
    default void onCues(List list) {}
    default void onMetadata(TimedMetadata timedMetadata) {}
    default void onTimelineItemChanged(MediaItem timelineItem, int reason) {}
    default void onVideoSizeChanged(int width, int height) {}
    default void onVideoSize(VideoSize videoSize) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
}
