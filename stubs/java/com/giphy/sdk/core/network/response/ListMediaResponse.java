// Stand-in for the GIPHY SDK's ListMediaResponse (com.giphy.sdk.core.network.response): a page
// of search or trending results.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Meta;
import java.util.List;

public class ListMediaResponse {
    /**
     * Never set here, so both getters give null, unlike the SDK.
     */
    private List<Media> data;
    private Meta meta;

    public List<Media> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
