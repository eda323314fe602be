// Stand-in for the GIPHY SDK's Media model (com.giphy.sdk.core.models.Media; the SDK is not
// served by the registry). Holds the fields that the app's callers read; no network.
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.MediaType;

public class Media {
    private final String id;
    private String url;
    private User user;
    private Images images;
    private MediaType type;
    private boolean isDynamic;
    private boolean isHidden;
    private boolean isSticker;
    private String title;
    private String altText;

    /**
     * Only id is ever set; the other getters give null or false, unlike the SDK's models parsed
     * from responses.
     */
    public Media(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public User getUser() {
        return user;
    }

    public Images getImages() {
        return images;
    }

    public MediaType getType() {
        return type;
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isSticker() {
        return isSticker;
    }

    public String getTitle() {
        return title;
    }

    public String getAltText() {
        return altText;
    }
}
