// Stand-in for the GIPHY SDK's ChannelsSearchResponse (com.giphy.sdk.core.network.response): the
// channels found by a channel search.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Channel;
import java.util.List;

public class ChannelsSearchResponse {
    /**
     * Never set here, so getData gives null, unlike the SDK.
     */
    private List<Channel> data;

    public List<Channel> getData() {
        return data;
    }
}
