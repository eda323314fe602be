// Stand-in for the GIPHY SDK's Images model (com.giphy.sdk.core.models.Images): the renditions
// of one media; callers read the original.
package com.giphy.sdk.core.models;

public class Images {
    /**
     * Never set here, so getOriginal gives null, unlike the SDK.
     */
    private Image original;

    public Image getOriginal() {
        return original;
    }
}
