// Members of unnamed.PostDetailsMenuListener left out of the build: the callback roles merged into it that are not the
// app's (media3's video track selection, TrackSupportFactory, in no file; the UMP consent form's load; three AppLovin SDK
// internals), cut verbatim with the imports they use. Nothing in this version builds the class for them; its post-details
// reply menu (onMenuItemClick) is in the build.
package unnamed;

import android.app.Activity;
import android.graphics.Point;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;

/**
 * The class stores a target and three args whose types depend on which role is called. Every
 * method below casts them, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
final class PostDetailsMenuListener /* implements TrackSupportFactory, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d.c, com.applovin.impl.d.b, com.applovin.impl.w2.a */ {
    /**
     * Returns one VideoTrackCandidate per format, each told whether the format lies within a pixel
     * cap derived from the viewport.
     */
    @Override
    public ImmutableList selectTracks(int rendererIndex, FormatGroup group, int[] trackSupport) {
        // The four fields are read here as selector parameters, preferred language, per-renderer
        // adaptation support and an optional viewport size.
        SelectorParameters parameters = (SelectorParameters) target;
        String preferredLanguage = (String) arg1;
        int[] rendererMixedMimeTypeAdaptationSupports = (int[]) arg2;
        Point referenceViewportSize = (Point) arg3;

        // rendererIndex must be a valid index into this array, or the read throws.
        int rendererMixedMimeTypeAdaptationSupport = rendererMixedMimeTypeAdaptationSupports[rendererIndex];

        // A non-null reference viewport overrides the viewport size held in the parameters.
        int viewportWidth = referenceViewportSize != null ? referenceViewportSize.x : parameters.viewportWidth;
        int viewportHeight = referenceViewportSize != null ? referenceViewportSize.y : parameters.viewportHeight;

        // The cap stays at MAX_VALUE when no format fills the viewport, and the final loop treats
        // that as no limit.
        int maxPixelsToRetainForViewport = Integer.MAX_VALUE;
        // Integer.MAX_VALUE in either dimension means no viewport limit, so every track stays
        // eligible.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < group.length; i++) {
                Format format = group.formats[i];
                int width = format.width;
                int height = format.height;
                // Formats with an unknown or non-positive size cannot set the cap.
                if (width > 0 && height > 0) {
                    int maxWidth;
                    int maxHeight;
                    // Swap the viewport when the format's orientation differs from it and rotation is allowed
                    if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        // Example: a 1920x1080 landscape format with a 720x1280 portrait viewport
                        // swaps to a 1280x720 limit.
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
                        // Example: with a fitted 1280x720 size the thresholds are 1254 and 705, so
                        // a 1280x720 format qualifies and its 921600 pixels become the cap unless
                        // a smaller qualifying format follows.
                        maxPixelsToRetainForViewport = pixelCount;
                    }
                }
            }
        }

        // Candidates keep the group's format order, one per index.
        ImmutableList.Builder formatSupports = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            Format format = group.formats[i];
            // An unknown width or height (-1) gives -1 pixels, and such a format counts as within
            // the cap only when no cap was set.
            int pixelCount = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
            // trackSupport needs an entry for every format index. Example: with a cap of 921600, a
            // 1920x1080 format (2073600 pixels) is flagged false and a 640x360 format (230400
            // pixels) true.
            formatSupports.add(new VideoTrackCandidate(rendererIndex, group, i, parameters, trackSupport[i], preferredLanguage, rendererMixedMimeTypeAdaptationSupport, maxPixelsToRetainForViewport == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetainForViewport));
        }
        return formatSupports.build();
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Forwards target and the three args, in that order, followed by the loaded form, to a
        // static method of the class that target is cast to.
        com.applovin.impl.privacy.cmp.a.e((com.applovin.impl.privacy.cmp.a) target, (com.applovin.impl.privacy.cmp.a.a_2) arg1, (FormError) arg2, (com.applovin.impl.m0) arg3, consentForm);
    }

    @Override
    public void a(com.applovin.impl.n2 ad, com.applovin.impl.v2 event) {
        // The three a overloads differ only by parameter types; each forwards the stored fields
        // plus its own arguments to a static method.
        com.applovin.impl.l.d((com.applovin.impl.l) target, (com.applovin.impl.sdk.l) arg1, (com.applovin.impl.n) arg2, (com.applovin.impl.o) arg3, ad, event);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String str) {
        com.applovin.impl.sdk.e.a((com.applovin.impl.sdk.e) target, (com.applovin.impl.sdk.e.a) arg1, (com.applovin.impl.sdk.d.a) arg2, (com.applovin.impl.u) arg3, ad, str);
    }

    @Override
    public void a(Activity activity) {
        // Here arg3, not arg1, is cast to com.applovin.impl.sdk.l, and the activity is cast to
        // MaxDebuggerAdUnitDetailActivity, so any other Activity type throws.
        com.applovin.impl.l.b((com.applovin.impl.v2) target, (com.applovin.impl.n) arg1, (com.applovin.impl.o) arg2, (com.applovin.impl.sdk.l) arg3, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
