package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.MenuItem;
import android.view.View;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

/**
 * One class serves several unrelated callback interfaces; each method casts target and arg1 to
 * arg3 to the types it expects, so the constructor arguments must match the interface the instance
 * is used as.
 */
public final class PostDetailsMenuListener implements TrackSupportFactory, MenuItemClickListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d.c, com.applovin.impl.d.b, com.applovin.impl.w2.a {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PostDetailsMenuListener(Object target, Object arg1, Object arg2, Object arg3) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public ImmutableList selectTracks(int rendererIndex, FormatGroup group, int[] trackSupport) {
        // The four fields are read here as selector parameters, preferred language, per-renderer
        // adaptation support and an optional viewport size.
        SelectorParameters parameters = (SelectorParameters) target;
        String preferredLanguage = (String) arg1;
        int[] rendererMixedMimeTypeAdaptationSupports = (int[]) arg2;
        Point referenceViewportSize = (Point) arg3;

        int rendererMixedMimeTypeAdaptationSupport = rendererMixedMimeTypeAdaptationSupports[rendererIndex];

        // A non-null reference viewport overrides the viewport size held in the parameters.
        int viewportWidth = referenceViewportSize != null ? referenceViewportSize.x : parameters.viewportWidth;
        int viewportHeight = referenceViewportSize != null ? referenceViewportSize.y : parameters.viewportHeight;

        int maxPixelsToRetainForViewport = Integer.MAX_VALUE;
        // Integer.MAX_VALUE in either dimension means no viewport limit, so every track stays
        // eligible.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < group.length; i++) {
                Format format = group.formats[i];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int maxWidth;
                    int maxHeight;
                    // Swap the viewport when the format's orientation differs from it and rotation is allowed
                    if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        maxWidth = viewportHeight;
                        maxHeight = viewportWidth;
                    } else {
                        maxWidth = viewportWidth;
                        maxHeight = viewportHeight;
                    }
                    // Fits the format's aspect ratio inside the viewport. Example: a 1920x1080
                    // format in a 1280x1280 viewport gives 1280x720.
                    Point maxVideoSize = width * maxHeight >= height * maxWidth ? new Point(maxWidth, Dispatcher.divide(height * maxWidth, width)) : new Point(Dispatcher.divide(width * maxHeight, height), maxHeight);
                    int pixelCount = width * height;
                    // The 0.98 factor lets formats up to 2% smaller than the fitted size still
                    // count as filling the viewport; the smallest such format sets the pixel cap.
                    if (width >= ((int) (((float) maxVideoSize.x) * 0.98f)) && height >= ((int) (((float) (maxVideoSize.y)) * 0.98f)) && pixelCount < maxPixelsToRetainForViewport) {
                        maxPixelsToRetainForViewport = pixelCount;
                    }
                }
            }
        }

        ImmutableList.Builder formatSupports = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            Format format = group.formats[i];
            // An unknown width or height (-1) gives -1 pixels, and such a format counts as within
            // the cap only when no cap was set.
            int pixelCount = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
            formatSupports.add(new VideoTrackCandidate(rendererIndex, group, i, parameters, trackSupport[i], preferredLanguage, rendererMixedMimeTypeAdaptationSupport, maxPixelsToRetainForViewport == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetainForViewport));
        }
        return formatSupports.build();
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a.e((com.applovin.impl.privacy.cmp.a) target, (com.applovin.impl.privacy.cmp.a.a_2) arg1, (FormError) arg2, (com.applovin.impl.m0) arg3, consentForm);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PostDetailsActivity activity = (PostDetailsActivity) target;
        TwitterPost post = (TwitterPost) arg1;
        View itemView = (View) arg2;
        View targetView = (View) arg3;

        // Reading this static field may force PostDetailsActivity to initialize before the menu
        // action runs.
        int i = PostDetailsActivity.requestCode;

        int itemId = item.getItemId();
        if (itemId == R.id.edit_item) {
            activity.openEditor(post, 3);
        } else if (itemId == R.id.delete_item) {
            BannerHolder bannerHolder = activity.getViewModel();
            // Photos are released before the delete job is launched; job kind 0 is used for delete
            // and 1 for the separator toggle.
            post.releasePhotos();
            bannerHolder.launch(null, new ProductPurchaseJob(bannerHolder, post, null, 0));
        } else if (itemId == R.id.toggle_separator) {
            BannerHolder bannerHolder = activity.getViewModel();
            post.hideBottomSeparator = !post.hideBottomSeparator;
            bannerHolder.launch(null, new ProductPurchaseJob(bannerHolder, post, null, 1));
        } else if (itemId == R.id.toggle_replying) {
            CollectionUtils.showEditTextDialog(activity, activity.getViewModel().getPost().replyingTo, activity.getString(R.string.replying_to), activity.getString(R.string.replying_to), null, new MultiActionLambda(27, activity, post), null, null, 464);
        } else if (itemId == R.id.thread_item) {
            UiUtils.showPopupMenu(activity, itemView == null ? targetView : itemView, R.menu.tweet_thread, 0, null, new MenuAction(23, activity, post), null, 44);
        } else if (itemId == R.id.reverse_item) {
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            // A missing preferences object is read as false, so the first toggle stores true.
            boolean newValue = !(preferences != null ? preferences.getBoolean("REVERSE_REPLIED_TWEETS", false) : false);
            SharedPreferences currentPreferences = AbstractValueEncoder.preferences;
            if (currentPreferences != null) {
                HashUtils.putBoolean(currentPreferences, "REVERSE_REPLIED_TWEETS", newValue);
            }
            // Old observers are removed before a new one is added, so the replies are rebuilt in
            // the new order without duplicate callbacks.
            activity.getViewModel().getReplies().removeObservers(activity);
            activity.getViewModel().getReplies().observe(activity, new FunctionWrapper(18, new ActivityAction(activity, 10)));
        }
        // Returning false does not mark the click as consumed, whichever item was chosen.
        return false;
    }

    @Override
    public void a(com.applovin.impl.n2 ad, com.applovin.impl.v2 event) {
        com.applovin.impl.l.d((com.applovin.impl.l) target, (com.applovin.impl.sdk.l) arg1, (com.applovin.impl.n) arg2, (com.applovin.impl.o) arg3, ad, event);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String str) {
        com.applovin.impl.sdk.e.a((com.applovin.impl.sdk.e) target, (com.applovin.impl.sdk.e.a) arg1, (com.applovin.impl.sdk.d.a) arg2, (com.applovin.impl.u) arg3, ad, str);
    }

    @Override
    public void a(Activity activity) {
        com.applovin.impl.l.b((com.applovin.impl.v2) target, (com.applovin.impl.n) arg1, (com.applovin.impl.o) arg2, (com.applovin.impl.sdk.l) arg3, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
