/*
 * Static helpers for views and screens: resource lookups through a view's context, layout
 * inflation, string concatenation, menu and preference updates, text formatting into text views,
 * and names for small integer codes. The methods after the migration helper are aliases that pass
 * their arguments unchanged to an earlier helper, so each alias returns exactly what its target
 * does. The class has no fields, so no helper shares state with another.
 */
package unnamed;

import android.view.Menu;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class HashUtils {
    public static int combineHash(final int i, final int i2, boolean z) {
        // Boolean.hashCode is 1231 for true and 1237 for false, added to i before multiplying by
        // i2: i=5, i2=31, z=true gives (1231+5)*31 = 38316, z=false gives 38502. Overflow wraps
        // silently as int arithmetic.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static Typeface getTypeface(int i, View view) {
        Typeface typeface = FontLoader.load(view.getContext(), i);
        // getClass throws NullPointerException if the loader returned null, so callers never
        // receive a null Typeface.
        typeface.getClass();
        return typeface;
    }

    public static float getDimension3(int i, View view) {
        return view.getContext().getResources().getDimension(i);
    }

    public static int getDimensionPixelOffset2(int i, View view) {
        return view.getContext().getResources().getDimensionPixelOffset(i);
    }

    public static View inflateLayout(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    public static ShapeAppearanceModel.Builder newShapeBuilder() {
        return new ShapeAppearanceModel().toBuilder();
    }

    public static Object getFromEnd(int size, List list) {
        // Counts from the end: size 1 returns the last element, size 2 the one before it; 0 or a
        // value above the list size throws IndexOutOfBoundsException.
        return list.get(list.size() - size);
    }

    public static String appendFile(File file, String str) {
        // A File is appended through its toString, which is its path.
        return new StringBuilder(str).append(file).toString();
    }

    public static String appendObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String appendFragmentInfo(String str, androidx.fragment.app.Fragment saveStatePagerAdapter, String str2) {
        return new StringBuilder(str).append(saveStatePagerAdapter).append(str2).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text afterwards: a builder holding
     * "size=" with 12 and ';' returns "size=12;".
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * findItem returns null for an id not in the menu, so a missing id throws
     * NullPointerException; the first item is set before the second is looked up.
     */
    public static void setItemsVisible(Menu menu, int itemId1, boolean visible1, int itemId2, boolean visible2) {
        menu.findItem(itemId1).setVisible(visible1);
        menu.findItem(itemId2).setVisible(visible2);
    }

    public static void putBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        edit.getClass();
        edit.putBoolean(str, z);
        edit.apply();
    }

    public static String getString(int i, View view) {
        return view.getContext().getString(i);
    }

    public static void setTextFromResource(View view, int i, TextView textView) {
        textView.setText(view.getContext().getString(i));
    }

    public static void setFormattedDate(String str, String str2, Date date, TextView textView) {
        // The two pattern parts are joined before formatting, so str2 continues the pattern begun
        // in str.
        textView.setText(DateUtils.formatDate(str.concat(str2), date));
    }

    public static void setFormattedText(Object[] args, int i, String str, TextView disabledEmojiEditText) {
        // Only the first i arguments are used: args {"a","b","c"}, i=2 and "%s-%s" give "a-b"; an
        // i above the array length pads with nulls, which format prints as "null".
        disabledEmojiEditText.setText(String.format(str, Arrays.copyOf(args, i)));
    }

    public static void setFormattedTextWithFlag(Object[] args, int i, String str, DisabledEmojiEditText disabledEmojiEditText, boolean z) {
        // Same argument trimming as above; the text and the flag go to
        // UiUtils.setTextAndVisibility.
        UiUtils.setTextAndVisibility(disabledEmojiEditText, String.format(str, Arrays.copyOf(args, i)), z);
    }

    /**
     * Codes 1 to 10 map to token names; any other code, including 0 and negatives, returns the
     * string "null", not a null reference.
     */
    public static String getJsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 6 map to names; every other code returns the string "null".
     */
    public static String getNetworkTypeName(int i) {
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Runs two schema statements of a migration, in order.
     */
    public static void executeStatements(androidx.sqlite.db.SupportSQLiteDatabase db, String first, String second) {
        // The first statement finishes before the second starts; if the first throws, the second
        // never runs.
        db.execSQL(first);
        db.execSQL(second);
    }

    // The names that this version's callers use for the helpers above.

    public static int combine(int i, int i2, boolean z) {
        // combine, combineHashBoolean, addBoolean and addBooleanHash are interchangeable: all four
        // return combineHash of the same arguments.
        return combineHash(i, i2, z);
    }

    public static int combineHashBoolean(int i, int i2, boolean z) {
        return combineHash(i, i2, z);
    }

    public static int addBoolean(int i, int i2, boolean z) {
        return combineHash(i, i2, z);
    }

    public static int addBooleanHash(int i, int i2, boolean z) {
        return combineHash(i, i2, z);
    }

    public static Typeface getFont(int i, View view) {
        return getTypeface(i, view);
    }

    public static View inflate(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return inflateLayout(viewGroup, i, viewGroup2, z);
    }

    public static void setTextRes(View view, int i, TextView textView) {
        // setTextRes, setTextResource, setStringText and setRelativeLabel all set the same
        // resource string, whatever their names suggest.
        setTextFromResource(view, i, textView);
    }

    public static void setTextResource(View view, int i, TextView textView) {
        setTextFromResource(view, i, textView);
    }

    public static void setStringText(View view, int i, TextView textView) {
        setTextFromResource(view, i, textView);
    }

    public static void setRelativeLabel(View view, int i, TextView textView) {
        setTextFromResource(view, i, textView);
    }

    public static void setDate(String str, String str2, Date date, TextView textView) {
        setFormattedDate(str, str2, date, textView);
    }

    public static void setFormattedEmojiText(Object[] args, int i, String str, DisabledEmojiEditText disabledEmojiEditText, boolean z) {
        setFormattedTextWithFlag(args, i, str, disabledEmojiEditText, z);
    }

    public static ShapeAppearanceModel.Builder newShapeAppearanceBuilder() {
        return newShapeBuilder();
    }

    public static ShapeAppearanceModel.Builder builder() {
        return newShapeBuilder();
    }
}
