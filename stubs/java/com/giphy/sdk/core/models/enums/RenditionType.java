// Stand-in for the GIPHY SDK's RenditionType (com.giphy.sdk.core.models.enums.RenditionType):
// which rendition of a media to show.
package com.giphy.sdk.core.models.enums;

/**
 * Only two of the SDK's many renditions exist here.
 */
public enum RenditionType {
    original, fixedWidth
}
