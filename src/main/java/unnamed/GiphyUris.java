/*
 * Parses the Giphy API and pingback base addresses and fixes the query parameter and header names
 * used with them, all once at class load.
 */
package unnamed;

import android.net.Uri;

public abstract class GiphyUris {
  public static final Uri API_BASE_URI;
  public static final Uri PINGBACK_URI;
  public static final String API_KEY_PARAM;
  public static final String PINGBACK_ID_PARAM;
  public static final String CONTENT_TYPE_HEADER;

  static {
    Uri baseUri = Uri.parse("https://api.giphy.com");
    // getClass throws a NullPointerException here if parsing gave null, before the field is set.
    baseUri.getClass();
    API_BASE_URI = baseUri;
    Uri.parse("https://x.giphy.com");
    Uri.parse("https://x-qa.giphy.com");
    PINGBACK_URI = Uri.parse("https://pingback.giphy.com");
    Uri.parse("https://giphy.com");
    API_KEY_PARAM = "api_key";
    PINGBACK_ID_PARAM = "pingback_id";
    CONTENT_TYPE_HEADER = "Content-Type";
  }
}
