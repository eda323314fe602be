// Stand-in for the GIPHY SDK's GifView (com.giphy.sdk.ui.views.GifView; the SDK is not served by
// the registry). A plain ImageView that keeps the media it was given and shows the placeholder:
// the SDK's network look-up and image loading are a remote service, so nothing is fetched and a
// look-up by id answers with no media. Only the members the app's callers use.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.appcompat.widget.AppCompatImageView;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.core.network.response.MediaResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class GifView extends AppCompatImageView {
    /** Default corner radius of grid cells: 4dp in pixels. */
    public static final float C = 4 * Resources.getSystem().getDisplayMetrics().density;

    /** Told when the shown media has loaded or failed to load. */
    public interface GifCallback {
        void onGifLoaded();

        void onFailure();
    }

    private Media media;
    private String mediaId;
    private RenditionType renditionType;
    private float cornerRadius;
    private GifCallback gifCallback;
    private Float fixedAspectRatio;
    private boolean loaded;
    private String assetUrl;
    private Function0<Unit> onPingbackGifLoadSuccess;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Media getMedia() {
        return media;
    }

    public String getMediaId() {
        return mediaId;
    }

    public GifCallback getGifCallback() {
        return gifCallback;
    }

    /**
     * Kept but never called here, as nothing loads; the SDK tells it when the media loads or
     * fails.
     */
    public void setGifCallback(GifCallback gifCallback) {
        this.gifCallback = gifCallback;
    }

    /** Shows or hides the view's background (the placeholder or error image behind the media). */
    public void setBackgroundVisible(boolean visible) {
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(visible ? 255 : 0);
        }
    }

    /** Rounds the view's corners by clipping it to a rounded outline. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(radius > 0);
        invalidateOutline();
    }

    /** setMedia: keeps the media and its rendition and shows the placeholder; null clears the view. */
    public void n(Media media, RenditionType renditionType, Drawable placeholder) {
        this.media = media;
        this.mediaId = media != null ? media.getId() : null;
        this.renditionType = renditionType != null ? renditionType : RenditionType.fixedWidth;
        setImageDrawable(placeholder);
    }

    /** setMedia with default arguments: bit 1 of mask defaults the media, 2 the rendition, 4 the placeholder. */
    public static void o(GifView view, Media media, RenditionType renditionType, Drawable placeholder, int mask) {
        if ((mask & 1) != 0) {
            media = null;
        }
        if ((mask & 2) != 0) {
            renditionType = RenditionType.fixedWidth;
        }
        if ((mask & 4) != 0) {
            placeholder = null;
        }
        view.n(media, renditionType, placeholder);
    }

    /** Shows the media again with the view's current rendition (run after layout). */
    public void j(Media media) {
        n(media, renditionType, getDrawable());
    }

    /**
     * Shows the media with this id. The look-up is the SDK's remote service: this stand-in has no
     * network and answers the callback with no response and no error.
     */
    public void setMediaWithId(String id, RenditionType renditionType, Drawable placeholder, Function2<? super MediaResponse, ? super Throwable, Unit> onMediaLoaded) {
        this.media = null;
        this.mediaId = id;
        this.renditionType = renditionType;
        setImageDrawable(placeholder);
        // The callback runs at once, before setMediaWithId returns; the SDK calls it only after
        // its request answers.
        if (onMediaLoaded != null) {
            onMediaLoaded.invoke(null, null);
        }
    }

    /** Whether the media has been loaded and shown (never, without the SDK's image loading). */
    public boolean getLoaded() {
        return loaded;
    }

    /** Run once the media has loaded. */
    public void setOnPingbackGifLoadSuccess(Function0<Unit> onPingbackGifLoadSuccess) {
        // Stored but never run in this stub, since nothing loads; the SDK runs it once a GIF has
        // loaded.
        this.onPingbackGifLoadSuccess = onPingbackGifLoadSuccess;
    }

    /** Keeps the height at width / ratio; null measures as a plain ImageView. */
    public void setFixedAspectRatio(Float ratio) {
        fixedAspectRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fixedAspectRatio != null && fixedAspectRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / fixedAspectRatio));
        }
    }

    /** loadAsset: shows the still image at this address. Loading it is remote; the view is cleared. */
    public void g(String url) {
        assetUrl = url;
        media = null;
        mediaId = null;
        setImageDrawable(null);
    }

    /** recycle: forgets the media and clears the image so a reused view shows nothing old. */
    public void m() {
        media = null;
        mediaId = null;
        assetUrl = null;
        loaded = false;
        setImageDrawable(null);
    }
}
