/*
 * Static helpers that fold one field into a running hash and build toString text. Many names
 * forward to a few base methods: mixHash for hashing, startBuilder, appendFields and
 * appendAndClose for text, and jsonObjectOf for two-property JSON. A text is built on one
 * StringBuilder: startBuilder starts it, appendFields adds value-and-label pairs, and
 * appendAndClose adds the last value and returns the String.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * Outlined steps of generated hashCode/toString methods and small text builders. The hash steps
 * take the running hash and a multiplier: (h, m, value) gives (h + value.hashCode()) * m, and
 * (x, h, m) with an int x gives (Integer.hashCode(x) + h) * m.
 */
public final class DateLabelUtils {

    public static int mixHash(int hash, int multiplier, Object value) {
        // value must not be null, since hashCode is called on it. For example, hash 1, multiplier
        // 31 and "a" (hashCode 97) give (97 + 1) * 31 = 3038; int overflow wraps silently.
        return (value.hashCode() + hash) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        // Integer.hashCode(x) is x itself, so (5, 2, 31) gives (5 + 2) * 31 = 217. Here the value
        // comes first and the hash second, the reverse of the Object overload.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * This alias and all those below forward unchanged; the type of the third argument picks the
     * overload, and with it which argument is the running hash.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int combine(int value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int addString(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int addStringHash(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int combineHashString(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int combineStringHash(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int f(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    /** ('>', "<a ", "b") gives "<a b>". */
    public static String concatWithSuffix(char suffix, String prefix, String value) {
        // suffix is a char, so it is appended as a character, not as its numeric code.
        return prefix + value + suffix;
    }

    public static StringBuilder formatLongAndStrings(long value, String before, String after) {
        // For example, (42, "id=", ", ") gives a builder holding "id=42, ", left open for more
        // fields.
        StringBuilder sb = new StringBuilder(before);
        sb.append(value);
        sb.append(after);
        return sb;
    }

    public static StringBuilder startBuilder(String first, Object a, String second, Object b, String third) {
        // A null first makes new StringBuilder throw NullPointerException; a null a or b is
        // appended as "null".
        StringBuilder sb = new StringBuilder(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
        sb.append(third);
        return sb;
    }

    public static StringBuilder builderOf(String first, Object a, String second, Object b, String third) {
        return startBuilder(first, a, second, b, third);
    }

    public static StringBuilder buildFields(String first, Object a, String second, Object b, String third) {
        return startBuilder(first, a, second, b, third);
    }

    public static void appendFields(StringBuilder sb, Object a, String name, Object b, String nextName) {
        // Each call adds a value and then the next field's label, so calls chain. After
        // startBuilder("T(x=", 1, ", y=", 2, ", z="), the builder holds "T(x=1, y=2, z=".
        sb.append(a);
        sb.append(name);
        sb.append(b);
        sb.append(nextName);
    }

    public static void appendStringFields(StringBuilder sb, Object a, String name, Object b, String nextName) {
        appendFields(sb, a, name, b, nextName);
    }

    public static String appendAndClose(Object value, String end, StringBuilder sb) {
        // For example, 3 and ")" turn "T(z=" into "T(z=3)". The returned String is a copy, and sb
        // keeps the same text.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String joinCaption(Object value, String end, StringBuilder sb) {
        return appendAndClose(value, end, sb);
    }

    public static String buildSizedUrl(String size, String extension, StringBuilder sb) {
        // size and extension are appended with no separator between them.
        return appendAndClose(size, extension, sb);
    }

    public static JsonObject jsonObjectOf(String key1, String value1, String key2, String value2) {
        JsonObject json = new JsonObject();
        // addProperty with a repeated key replaces the earlier value, so equal key1 and key2 leave
        // a single property holding value2.
        json.addProperty(key1, value1);
        json.addProperty(key2, value2);
        return json;
    }

    public static JsonObject jsonOf(String key1, String value1, String key2, String value2) {
        return jsonObjectOf(key1, value1, key2, value2);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        // A checked Exception thrown by close goes on to the caller.
        closeable.close();
    }
}
