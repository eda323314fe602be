/*
 * Both the Retrofit instance and the API service are built lazily and once; the first read of
 * service forces retrofit to be built.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;

/** The Google Fonts web API client (the Retrofit of ViewModelInitializer 13), made on first use. */
public final class FontServiceProvider {
    public static final Lazy retrofit = LazyKt.lazy(new ViewModelInitializer(13));

    public static final Lazy service = LazyKt.lazy(() -> ((Retrofit) retrofit.getValue()).create(GoogleFontsApi.class));

    private FontServiceProvider() {
    }
}
