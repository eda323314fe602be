package com.ixlefen.fakemessages.util.views.gif_view;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Toast;

import callbacks.GifCallback;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.core.network.response.MediaResponse;
import com.giphy.sdk.ui.views.GifView;
import com.ixlefen.fakemessages.R;

import drawables.PlaceholderDrawable;

import errors.ErrorHandler;

import java.util.Arrays;
import java.util.HashMap;

import loading.GifLoadCallback;

import maps.MapUtils;

import network.ApiConfig;
import network.GiphySession;
import network.NetworkRunnable;

import requests.RequestQueue;

import scaling.ImageScale;

import sessions.SessionProvider;

import strings.StringUtils;

import tuples.KeyValuePair;

/**
 * GIPHY view that reports its own load results to itself through GifCallback.
 */
public final class FakeGifView extends GifView implements GifCallback {
    public FakeGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundVisible(false);
        setScaleType(ImageScale.DEFAULT);
        setGifCallback(this);
    }

    @Override // callbacks.GifCallback
    public final void onGifLoaded() {
        setBackgroundVisible(false);
    }

    /**
     * Stores the id in B, then fetches the media with a fixedWidth rendition, a gray-tinted
     * placeholder and an ErrorHandler given 3.
     */
    public final void loadGif(String gifId) {
        Context context = getContext();
        PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable();
        placeholderDrawable.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.systemGray6), PorterDuff.Mode.SRC_ATOP));
        ErrorHandler errorHandler = new ErrorHandler(this, 3);
        RenditionType renditionType = RenditionType.fixedWidth;
        this.B = gifId;
        GiphySession session = SessionProvider.getSession();
        GifLoadCallback gifLoadCallback = new GifLoadCallback(this, renditionType, placeholderDrawable, errorHandler);
        // An empty or null id skips the per-id lookup and submits a NetworkRunnable with mode 0 on
        // the network session's executor instead.
        if (StringUtils.isNullOrEmpty(gifId)) {
            ((RequestQueue) session.networkSession).executor.submit(new NetworkRunnable(session, gifLoadCallback, 0));
        } else {
            HashMap map = MapsKt.hashMapOf(new KeyValuePair("api_key", session.apiKey));
            Uri uri = ApiConfig.baseUri;
            // Builds the relative path under the base URI, e.g. id "abc" gives "v1/gifs/abc".
            String format = String.format("v1/gifs/%s", Arrays.copyOf(new Object[]{gifId}, 1));
            session.request(uri, format, MediaResponse.class, map).execute(gifLoadCallback);
        }
    }

    @Override // callbacks.GifCallback
    public final void onFailure() {
        setBackgroundResource(R.drawable.ic_image_not_found);
        setBackgroundVisible(true);
        Toast.makeText(getContext(), R.string.giphy_sticker_failed, 0).show();
    }
}
