// Stand-in for the GIPHY SDK's GPHGender setting (com.giphy.sdk.core.models.GPHGender).
package com.giphy.sdk.core.models;

public enum GPHGender {
    Male, Female, Other
}
