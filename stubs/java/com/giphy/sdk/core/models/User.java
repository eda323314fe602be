// Stand-in for the GIPHY SDK's User model (com.giphy.sdk.core.models.User): a channel owner's
// names and avatar as the callers read them.
package com.giphy.sdk.core.models;

public class User {
    /**
     * Getters always give null or false; the SDK's hold parsed values.
     */
    private String username;
    private String displayName;
    private String avatarUrl;
    private String description;
    private boolean verified;

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public boolean getVerified() {
        return verified;
    }
}
