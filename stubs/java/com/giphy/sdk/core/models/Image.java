// Stand-in for the GIPHY SDK's Image model (com.giphy.sdk.core.models.Image): one rendition's
// GIF address.
package com.giphy.sdk.core.models;

public class Image {
    /**
     * Never set here, so the getter gives null, unlike the SDK.
     */
    private String gifUrl;

    public String getGifUrl() {
        return gifUrl;
    }
}
