// Stand-in for the GIPHY SDK's GPHAgeGroup setting (com.giphy.sdk.core.models.GPHAgeGroup).
package com.giphy.sdk.core.models;

public enum GPHAgeGroup {
    Under18, Adult
}
