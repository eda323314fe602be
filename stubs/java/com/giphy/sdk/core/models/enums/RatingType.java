// Stand-in for the GIPHY SDK's RatingType (com.giphy.sdk.core.models.enums.RatingType): the
// content rating filter.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    g, pg, pg13, r
}
