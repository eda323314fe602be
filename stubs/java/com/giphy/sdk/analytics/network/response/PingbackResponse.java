// Stand-in for the GIPHY SDK's PingbackResponse (com.giphy.sdk.analytics.network.response): the
// answer to a pingback upload.
package com.giphy.sdk.analytics.network.response;

public class PingbackResponse {
}
