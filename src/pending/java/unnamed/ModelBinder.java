/*
 * Listener event that reads one part of a shared PlaybackState and passes it to a
 * PlaybackListener. Type picks the part: 0 loading, 1 state with play-when-ready, 2 state alone, 3
 * play-when-ready with its reason, 4 suppression reason, 5 isPlaying, 6 parameters, 7 changed
 * error, 8 error. Any other value sends tracks.
 */
package unnamed;

public final class ModelBinder implements ListenerEvent
{
    public final PlaybackState state;
    public final int type;
    
    public ModelBinder(final PlaybackState state, final int type) {
        this.type = type;
        this.state = state;
    }
    
    @Override
    public final void invoke(final Object o) {
        final int type = this.type;
        final PlaybackState state = this.state;
        // The object given to invoke must be a PlaybackListener, or the cast throws
        // ClassCastException.
        final PlaybackListener listener = (PlaybackListener)o;
        switch (type) {
            case 8: {
                // Cases 7 and 8 both send playbackError, through the plain error callback here and
                // the changed-error callback below.
                listener.onPlayerError(state.playbackError);
                return;
            }
            case 7: {
                listener.onPlayerErrorChanged(state.playbackError);
                return;
            }
            case 6: {
                listener.onPlaybackParametersChanged(state.playbackParameters);
                return;
            }
            case 5: {
                listener.onIsPlayingChanged(state.isPlaying());
                return;
            }
            case 4: {
                listener.onPlaybackSuppressionReasonChanged(state.suppressionReason);
                return;
            }
            case 3: {
                final boolean playWhenReady = state.playWhenReady;
                // Here the reason comes before the flag, while case 1 sends the state before the
                // flag.
                listener.onPlayWhenReadyChanged(state.playWhenReadyChangeReason, playWhenReady);
                return;
            }
            case 2: {
                listener.onPlaybackStateChanged(state.playbackState);
                return;
            }
            case 1: {
                final boolean playWhenReady = state.playWhenReady;
                listener.onPlayerStateChanged(state.playbackState, playWhenReady);
                return;
            }
            case 0: {
                listener.onIsLoadingChanged(state.isLoading);
                return;
            }
            default: {
                // Requires trackSelectorResult to be set, and is reached by any type outside 0 to
                // 8.
                listener.onTracksChanged(state.trackSelectorResult.tracks);
            }
        }
    }
}
