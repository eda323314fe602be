/*
 * Switches the fragment's thumbnail from two player callbacks. It is hidden once the first frame
 * is rendered and shown again on any playback error, even if playback had already started.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * The status screen's video player listener: the thumbnail covers the video until its first
 * frame, and a video that cannot play leaves the thumbnail shown.
 */
public final class PlayerEventListener implements Player.Listener {
    public final BaseBindingFragment fragment;

    public PlayerEventListener(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRenderedFirstFrame() {
        fragment.getThumbnailView().setVisibility(View.GONE);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        fragment.getThumbnailView().setVisibility(View.VISIBLE);
    }
}
