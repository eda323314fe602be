// Stand-in for the GIPHY SDK's analytics Session (com.giphy.sdk.analytics.models.Session): one
// batch of pingback events, kept in queues by the callers; nothing is sent anywhere.
package com.giphy.sdk.analytics.models;

public class Session {
}
