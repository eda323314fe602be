// Stand-in for the GIPHY SDK's Meta model (com.giphy.sdk.core.models.Meta): a response's status
// message.
package com.giphy.sdk.core.models;

public class Meta {
    /**
     * Never set: the getters give null or 0, unlike the SDK's.
     */
    private String msg;
    private int status;
    private String responseId;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getResponseId() {
        return responseId;
    }
}
