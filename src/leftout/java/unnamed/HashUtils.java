// Members of unnamed.HashUtils left out of the build: library internals (the AppLovin SDK's logger and its okio, a descriptor type that no library of this build holds); nothing calls them.
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Holds only static string helpers. Because it is abstract, it cannot be instantiated directly.
 */
public abstract class HashUtils {
    /**
     * Appends the descriptor's toString after str. A null descriptor appends the text null, and a
     * null str throws NullPointerException.
     */
    public static String appendDescriptor(Descriptor descriptor, String str) {
        return new StringBuilder(str).append(descriptor).toString();
    }

    /**
     * Works like appendDescriptor, appending the path's toString after str.
     */
    public static String appendPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * Changes the caller's builder in place by appending the listener. It then hands the whole
     * builder text, tagged with str, to the SDK logger's a method.
     */
    public static void logAdEvent(StringBuilder sb, MaxAdListener maxAdListener, com.applovin.impl.sdk.p logger, String str) {
        sb.append(maxAdListener);
        logger.a(str, sb.toString());
    }
}

// Also left out (cut verbatim): addBoth, which nothing calls (the migrations use
// executeStatements(SupportSQLiteDatabase, ...)); it names PreferenceDatabase, a library copy that
// stays out.
/*
    /**
     * Statements run in this order; the second is skipped if the first throws.
     */
    public static void addBoth(PreferenceDatabase sharedPreferenceDataSource, String str, String str2) {
        // getClass() acts as a null check here: a null data source throws NullPointerException
        // before either statement runs.
        sharedPreferenceDataSource.getClass();
        sharedPreferenceDataSource.execSql(str);
        sharedPreferenceDataSource.execSql(str2);
    }

*/
