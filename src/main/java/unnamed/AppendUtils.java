/*
 * Static helpers that append values to a caller's StringBuilder. The ones that return a String
 * return the builder's whole text so far. Most are aliases that forward to l, closeFields,
 * appendBooleans or join. The builder is changed in place, so passing the same builder again keeps
 * growing it.
 */
package unnamed;

/**
 * Outlined StringBuilder steps of the generated toString methods and message texts: each appends
 * its arguments in the order given.
 */
public final class AppendUtils {

    /**
     * The result is the whole builder text, not just the part added here: with sb holding
     * "User(id=", l(sb, 7, ')') returns "User(id=7)".
     */
    public static String l(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return l(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, char end) {
        return l(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, char end) {
        return l(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return l(sb, value, end);
    }

    /**
     * The argument order differs from l: the end string comes first but is appended last.
     */
    public static String closeFields(String end, StringBuilder sb, Object value) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * A boolean is appended as true or false; appendLastFlag(")", sb, true) adds "true)".
     */
    public static String appendLastFlag(String end, StringBuilder sb, boolean value) {
        return closeFields(end, sb, value);
    }

    public static String appendSuffix(String end, StringBuilder sb, boolean value) {
        return closeFields(end, sb, value);
    }

    /**
     * Appends four values in argument order and returns nothing, so the caller keeps appending to
     * the same builder.
     */
    public static void appendBooleans(StringBuilder sb, Object first, String name, Object second, String nextName) {
        sb.append(first);
        sb.append(name);
        sb.append(second);
        sb.append(nextName);
    }

    public static void appendBooleanFields(StringBuilder sb, Object first, String name, Object second, String nextName) {
        appendBooleans(sb, first, name, second, nextName);
    }

    public static void appendFlags(StringBuilder sb, Object first, String name, Object second, String nextName) {
        appendBooleans(sb, first, name, second, nextName);
    }

    public static String appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * A null argument reads as "null": join(null, 1, 'x') gives "null1x".
     */
    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String joinThree(Object a, Object b, Object c) {
        return join(a, b, c);
    }

    public static String joinTwo(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String joinFourStrings(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** The text comes first, then the number: (5, "Too many chunks: ") gives "Too many chunks: 5". */
    public static String joinLongWithText(long value, String text) {
        return text + value;
    }
}
