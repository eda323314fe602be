// Stand-in for the GIPHY SDK's Channel model (com.giphy.sdk.core.models.Channel): a channel
// found by a channel search, with its owner.
package com.giphy.sdk.core.models;

public class Channel {
    /**
     * Never set here, so getUser gives null, unlike the SDK's parsed channels.
     */
    private User user;

    public User getUser() {
        return user;
    }
}
