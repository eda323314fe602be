// Stand-in for the GIPHY SDK's MediaResponse (com.giphy.sdk.core.network.response): the answer
// to a look-up of one media by id.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;

public class MediaResponse {
    /**
     * Never set here, so getData gives null, unlike the SDK.
     */
    private Media data;

    public Media getData() {
        return data;
    }
}
