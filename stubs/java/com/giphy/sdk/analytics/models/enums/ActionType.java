// Stand-in for the GIPHY SDK's analytics ActionType (com.giphy.sdk.analytics.models.enums).
package com.giphy.sdk.analytics.models.enums;

public enum ActionType {
    CLICK, LONGPRESS, LIKE_ICON, CUSTOM_EMOJI
}
