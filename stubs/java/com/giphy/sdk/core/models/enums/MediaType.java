// Stand-in for the GIPHY SDK's MediaType (com.giphy.sdk.core.models.enums.MediaType).
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif, sticker, text, video
}
