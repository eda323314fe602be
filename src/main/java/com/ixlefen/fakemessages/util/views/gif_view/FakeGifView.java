/*
 * A media view that loads an item by id over a gray-tinted placeholder and registers itself as its
 * own load callback. When loading succeeds, the background is hidden. When it fails, the
 * background becomes a not-found image and a short toast is shown.
 */
package com.ixlefen.fakemessages.util.views.gif_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Toast;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.views.GifView;
import com.ixlefen.fakemessages.R;

import unnamed.FunctionDispatcher2;

public final class FakeGifView extends GifView implements GifView.GifCallback {
    /** Read by FunctionDispatcher2 before it handles a load result. */
    public static final int DEFAULT_STATE = 0;

    public FakeGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundVisible(false);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setGifCallback(this);
    }

    @Override // GifView.GifCallback
    public final void onGifLoaded() {
        setBackgroundVisible(false);
    }

    /**
     * Shows the media with this id at the fixedWidth rendition over a gray-tinted placeholder;
     * a failed look-up shows the not-found image (FunctionDispatcher2 kind 0).
     */
    public final void loadGif(String gifId) {
        Context context = getContext();
        ColorDrawable placeholderDrawable = new ColorDrawable(Color.WHITE);
        // The white drawable is tinted with SRC_ATOP, so the placeholder paints as the systemGray6
        // color.
        placeholderDrawable.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.systemGray6), PorterDuff.Mode.SRC_ATOP));
        RenditionType renditionType = RenditionType.fixedWidth;
        setMediaWithId(gifId, renditionType, placeholderDrawable, new FunctionDispatcher2(0, this));
    }

    @Override // GifView.GifCallback
    public final void onFailure() {
        // The failure image is shown as the background and made visible, and the successful-load
        // callback hides it again.
        setBackgroundResource(R.drawable.ic_image_not_found);
        setBackgroundVisible(true);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(getContext(), R.string.giphy_sticker_failed, 0).show();
    }
}
