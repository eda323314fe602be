// Members of unnamed.ServiceProvider left out of the build: cases of invoke() that nothing constructs and that name SDK internals not in this build (okhttp's Android DNS, Crashlytics' workers).
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import okhttp3.android.AndroidDns;

/**
 * invoke switches on i and hands back a fresh or shared object per case, calling straight through
 * to static accessors, so it keeps no state between calls.
 */
public final class ServiceProvider implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 12:
                return AndroidDns.a();
            case 20:
                // Cases 20 to 22 return the Crashlytics worker instances.
                return CrashlyticsWorkers.Companion.c();
            case 21:
                return CrashlyticsWorkers.Companion.a();
            case 22:
                return CrashlyticsWorkers.Companion.b();
        }
    }
    // Also left out (cut verbatim): the two-argument constructor and kinds 0, 10, 14 and 26,
    // which nothing in this version constructs: a Retrofit holder's fonts API (the font screen builds
    // its own), the ad-free offer's view model (EventCompanion: no file holds it), a SQL helper and a
    // default-value holder that the tree does not hold.
    public ServiceProvider(FooterViewBinding footerViewBinding, ProviderArgument providerArgument) {
        // Sets index to 24 and does not use either argument.
        this.index = 24;
    }
            case 0:
                Object obj = RetrofitHolder.retrofit.getValue();
                /**
                 * getClass throws NullPointerException when the holder's value is null, before the
                 * cast to Retrofit and the create call run.
                 */
                obj.getClass();
                return (GoogleFontsApi) ((Retrofit) obj).create(GoogleFontsApi.class);
            case 10:
                // Reading the static field makes sure the activity class is initialized.
                int i3 = AdFreeActivity.stableMarker;
                /**
                 * Returns the shared static instance, so every call gets the same object.
                 */
                return EventCompanion.instance;
            case 14:
                /**
                 * Builds a new SqlHelper on every call, unlike cases 10 and 26, which return
                 * static instances.
                 */
                return SqlHelper.create(0, null, null, 7);
            case 26:
                return DefaultValueHolder.instance;
}

// Also left out (cut verbatim): kind 25, the Facebook comment editor's view-model factory (FbPostViewModel.factory): nothing constructs ServiceProvider(25).
/*
            case 25:
                int i7 = FBCommentEditorActivity.stableMarker;
                return FbPostViewModel.factory;
*/
