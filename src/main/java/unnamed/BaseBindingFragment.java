/*
 * Abstract fragment base that gives its subclasses a lazily created StoryViewModel and routes
 * picked media into it. deliverAvatarResult first lets the superclass try the uri. If the
 * superclass does not take it, the method works out a MIME type. Videos go to the status's
 * videoPath and to playVideo; images go to the subclass hook and then to the model field chosen by
 * the current dialog mode, after which the mode is cleared. playVideo, pausePlayback and
 * releasePlayer all work on the player held by getPlayerView(), and onDestroyView releases it so
 * no player outlives the view.
 */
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

public abstract class BaseBindingFragment extends BaseFragment implements View.OnClickListener, PermissionOwner {

    /**
     * Set through setThumbnail and set to null by setLoading, whatever argument setLoading gets.
     */
    public Bitmap thumbnail;
    public Long duration;
    /**
     * In ViewModelLazy's argument order, the providers with modes 0, 2 and 1 supply the store, the
     * factory and the creation extras. Nothing is created until getViewModel first calls getValue.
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
    public abstract void onUserChanged(@Nullable TwitterUser user);
    public void onUserAccepted(@Nullable TwitterUser twitterUser) {}
    /** Lays the story out again after its counts or duration changed (StatusIndexDialog's create button). */
    public void refreshStory() {}
    /**
     * Must be set through setPermissionLauncher before getPermissionLauncher is read, or that
     * getter throws.
     */
    public ActivityResultLauncher requestPermissionLauncher;
    @Override
    public final void setPermissionLauncher(ActivityResultLauncher launcher) {
        requestPermissionLauncher = launcher;
    }

    @Override
    public final ActivityResultLauncher getPermissionLauncher() {
        ActivityResultLauncher launcher = this.requestPermissionLauncher;
        if (launcher != null) {
            return launcher;
        }
        // Throws UninitializedPropertyAccessException, so the following throw null is never
        // reached and only satisfies the compiler's return check.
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

    @Override
    public final boolean isSecondaryScreen() {
            // A ProfileDialog found under its tag wins outright. Otherwise only switch-map
            // positions 1 and 2 count, and no dialog mode (-1) gives false.
            if (findProfileDialog() != null) {
                return true;
            }
            ImageEditTarget target = getDialogMode();
            int i = target == null ? -1 : EditTargetSwitchMap.$SwitchMap$unnamed$ImageEditTarget[target.ordinal()];
            return i == 1 || i == 2;
    }

    @Override
    public final androidx.activity.result.PickVisualMediaRequest getDefaultDispatcher() {
            if (findProfileDialog() != null) {
                return androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
            }
            ImageEditTarget target = getDialogMode();
        int i = target == null ? -1 : EditTargetSwitchMap.$SwitchMap$unnamed$ImageEditTarget[target.ordinal()];
        // Only switch-map position 4 asks for VideoOnly. Every other case, including an open
        // ProfileDialog, no mode (-1) and positions 1 to 3, asks for ImageOnly.
        return i != -1 && i != 1 && i != 2 ?
                i != 3 ? i != 4 ?
                        androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE) :
                        androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE) : androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE) : androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }

    @Override
    public final boolean deliverAvatarResult(Uri uri) {
        // When the superclass handles the uri, this returns true at once and the dialog mode is
        // left as it was.
        boolean delivered = super.deliverAvatarResult(uri);
        if (delivered) {
            return true;
        }
        String filePath = uri.toString();
        Context ctx = requireContext();
        String mimeType = "content".equals(uri.getScheme()) ? ctx.getContentResolver().getType(uri) : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.getDefault()));
        // A null MIME type, such as from an unknown extension, falls into the image branch. The
        // prefix check is case-sensitive.
        if (mimeType != null && StringsKt.startsWith(mimeType, "video", false)) {
            StoryViewModel viewModel = getViewModel();
            // The path is stored on the status before the request is launched, and playback starts
            // right after the launch call.
            viewModel.getStatus().videoPath = filePath;
            viewModel.launchRequest(null, new ResumeActionContinuation(viewModel,null,0));
            playVideo(filePath);
        } else {
            // The subclass hook runs first. Then the dialog mode picks which model field receives
            // the path; with no mode (-1), only the hook runs.
            onMediaUriSelected(uri);
            ImageEditTarget target = getDialogMode();
            int i = target == null ? -1 : EditTargetSwitchMap.$SwitchMap$unnamed$ImageEditTarget[target.ordinal()];
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Positions 3 and 4 both end in setUrl with the same path.
                        if (i == 4) {
                            // Forward the file path directly to the view model
                            getViewModel().setUrl(filePath);
                        }
                    } else {
                        getViewModel().setUrl(filePath);
                    }
                } else {
                    StoryViewModel viewModel = getViewModel();
                    // Position 2 updates the backgroundFile user only when one exists. Task tag 2
                    // is launched only in that case.
                    if (viewModel.getStatus().backgroundFile != null) {
                        TwitterUser user = viewModel.getStatus().backgroundFile;
                        if (user != null) {
                            user.setAvatarPath(filePath);
                        }
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new StatusViewModelTask(viewModel, null, 2), 3);
                    }
                }
            } else {
                // Position 1 does the same for the avatarFile user, launching task tag 6. Nothing
                // is launched when avatarFile is null.
                StoryViewModel viewModel = getViewModel();
                if (viewModel.getStatus().avatarFile != null) {
                    TwitterUser user = viewModel.getStatus().avatarFile;
                    if (user != null) {
                        user.setAvatarPath(filePath);
                    }
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new StatusViewModelTask(viewModel, null, 6), 3);
                }
            }
        }

        // The mode is cleared after both the video and the image branches, and the method still
        // returns false after handling the uri here.
        setDialogMode(null);
        return false;
    }

    public final ProfileDialog findProfileDialog() {
        // Looks in the parent fragment manager. A missing fragment or one of another type both
        // give null.
        Fragment fragment = getParentFragmentManager().findFragmentByTag("ProfileDialog");
        return fragment instanceof ProfileDialog ? (ProfileDialog) fragment : null;
    }

    public final StoryViewModel getViewModel() {
        return (StoryViewModel) viewModelLazy.getValue();
    }

    /** The same view model under the name that the caption handlers and result bridges read. */
    public final StoryViewModel getStoryViewModel() {
        return getViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks result delivery for the media that the user picks.
        CursorUtil.attachResultCallback(this);
    }

    /**
     * Returns the view model's status object, which showVideoDurationDialog reads five times.
     */
    public final Message3 getProfileState() {
        return getViewModel().getStatus();
    }

    public final void showVideoDurationDialog() {
        // Wrapping getContext() in a one-element array and reading element 0 back yields the same
        // context. Nothing is shown when the fragment is detached.
        Context[] contextArray = new Context[1];
        contextArray[0] = getContext();

        if (contextArray[0] != null) {
            Context context = (Context) ListUtils2.toList(contextArray).get(0);
            // Passes the status count and index, the duration divided by 1000, and whether a video
            // path is set. The ContentHolder tag 20 carries this fragment along.
            new StatusIndexDialog(context, getProfileState().statusCount, getProfileState().index, (int) (getProfileState().duration / 1000), getProfileState().videoPath != null,
            new ContentHolder(20, this)).show();
        }
    }

    public final StatusActivity getStatusActivity() {
        FragmentActivity activity = getActivity();
        // Returns null when detached, and throws ClassCastException if the host activity is not a
        // StatusActivity.
        return (StatusActivity) activity;
    }

    public final void playVideo(@NonNull String filePath) {
        ImageView thumbnailView = getThumbnailView();
        // Coil loads the file into the thumbnail view, and the avatar view is hidden, whether or
        // not a player is built below.
        coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(thumbnailView.getContext());
        coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(thumbnailView.getContext());
        builder.data(filePath);
        coil3.request.ImageRequests_androidKt.target(builder, thumbnailView);
        imageLoader.enqueue(builder.build());
        getAvatarView().setVisibility(View.GONE);
        // Releasing first detaches the shared listener and surface before a new player takes the
        // view.
        if (getPlayerView().getPlayer() != null) {
            releasePlayer();
        }
        Context context = getContext();
        // With no context, only the thumbnail load and the avatar hiding happen.
        if (context != null) {
            // The player plays the one picked video in a loop; any earlier player was released above.
            androidx.media3.exoplayer.ExoPlayer exoplayer = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
            exoplayer.setRepeatMode(androidx.media3.common.Player.REPEAT_MODE_ONE);
            getPlayerView().setPlayer(exoplayer);
            getPlayerView().setVisibility(View.VISIBLE);
            exoplayer.setMediaItem(androidx.media3.common.MediaItem.fromUri(Uri.parse(filePath)));
            exoplayer.addListener(this.playerListener);
            exoplayer.prepare();
            exoplayer.play();
        }
    }

    /**
     * Seeks the current item to position 0 and pauses the player when play-when-ready is set.
     */
    public void pausePlayback() {
        androidx.media3.common.Player player = getPlayerView().getPlayer();
        if (player != null) {
            androidx.media3.common.Player player2 = player;
            if (player2.getPlayWhenReady()) {
                player2.seekTo(player2.getCurrentMediaItemIndex(), 0L);
                player2.pause();
            }
        }
    }

    /**
     * A single instance is kept, so the removeListener call in releasePlayer matches the
     * addListener call in playVideo.
     */
    public final PlayerEventListener playerListener = new PlayerEventListener(this);

    public final void showUsernameDialog(boolean isBackground) {
        String currentUsername = null;
        // isBackground selects the backgroundFile user, otherwise the avatarFile user. A missing
        // user leaves the prefilled name null.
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
            // UsernameResultListener carries isBackground so the result handler knows which of the
            // two users was edited.
            CollectionUtils.showEditTextDialog(context, currentUsername, label, hint, null, new UsernameResultListener(1, this, isBackground), new ViewModelInitializer(21), null, 336);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the player is released every time the view goes away.
        releasePlayer();
    }

    public final void releasePlayer() {
        // Does nothing when no player is set. Because setPlayer(null) runs at the end, a second
        // call finds no player and is harmless.
        androidx.media3.common.Player player = getPlayerView().getPlayer();
        if (player != null) {
            player.removeListener(this.playerListener);
            player.clearVideoSurface();
            player.clearMediaItems();
            player.release();
            getPlayerView().setPlayer(null);
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher userPickerLauncher = this.registerForActivityResult(new MultiTypeResultContract(26), new ResultBridge(1, this));
}
