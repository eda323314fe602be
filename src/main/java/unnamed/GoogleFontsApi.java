/*
 * Retrofit endpoint that fetches the web font list using an API key and a sort order.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleFontsApi {
    @GET("webfonts/v1/webfonts")
    Call<RawGoogleFontApiResponse> listWebfonts(@Query("key") String apikey, @Query("sort") String sort);
}
