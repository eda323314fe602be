/*
 * Static conversions between Room column values and model types. Many aliases each forward to one
 * base method (toDate, toTimestamp, toStringList, toJson, toReactionSet, reactionSetToString), so
 * changing a base method changes every alias that calls it. Dates round-trip through milliseconds,
 * string lists through Gson text and enums through their constant names.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;

/**
 * Room type conversions of the DAOs: dates are stored as epoch milliseconds, string lists as
 * JSON arrays (Gson) and enums by name. Each conversion passes null through as null.
 * The DAOs keep an instance (built with a kind number) only as their converter handle.
 */
public final class DateConverter {
    /**
     * kind is only stored; no conversion reads it, since every conversion is static.
     */
    public final int kind;

    public DateConverter(int kind) {
        this.kind = kind;
    }

    public static Date toDate(Long millis) {
        // For example, 1000L gives a Date one second after the epoch, and a null column gives null
        // rather than a Date.
        return millis != null ? new Date(millis.longValue()) : null;
    }

    public static Date fromTimestamp(Long millis) {
        return toDate(millis);
    }

    public static Date longToDate(Long millis) {
        return toDate(millis);
    }

    public static Long toTimestamp(Date date) {
        // This is the inverse of toDate: a Date made from n milliseconds gives back n, so a stored
        // value survives a round trip unchanged.
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    public static Long dateToTimestamp(Date date) {
        return toTimestamp(date);
    }

    /**
     * Reads a JSON array of strings; a null column, or the text "null", gives null.
     */
    public static ArrayList<String> toStringList(String json) {
        // A new Gson is made per call, and the anonymous TypeToken keeps the generic
        // ArrayList<String> type, so ["a","b"] gives a two-element list of strings. Text that is
        // not a JSON array of strings makes Gson throw.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    public static ArrayList<String> stringToStringList(String json) {
        return toStringList(json);
    }

    public static ArrayList<String> toList(String json) {
        return toStringList(json);
    }

    public static ArrayList<String> toPhotos(String json) {
        return toStringList(json);
    }

    public static ArrayList<String> toPhotoList(String json) {
        return toStringList(json);
    }

    /**
     * Writes a list as JSON text (Gson writes a null list as the text "null").
     */
    public static String toJson(Object list) {
        // The parameter type is Object, so any list is accepted. For example, a list of "a" and
        // "b" gives ["a","b"], which toStringList reads back.
        return new Gson().toJson(list);
    }

    public static String listToString(Object list) {
        return toJson(list);
    }

    public static String suggestionsToString(Object suggestions) {
        return toJson(suggestions);
    }

    public static FontType toFontType(String name) {
        // valueOf matches the exact constant name and throws IllegalArgumentException for a name
        // that no constant has.
        return name != null ? FontType.valueOf(name) : null;
    }

    public static ReactionSet toReactionSet(String name) {
        // As with toFontType, an unknown stored name throws rather than giving null.
        return name != null ? ReactionSet.valueOf(name) : null;
    }

    public static ReactionSet toAppKind(String name) {
        return toReactionSet(name);
    }

    public static ReactionSet stringToMessageApp(String name) {
        return toReactionSet(name);
    }

    public static String reactionSetToString(ReactionSet reaction) {
        // name() is the inverse of valueOf, so toReactionSet reads back exactly what this writes.
        return reaction != null ? reaction.name() : null;
    }

    public static String reactionToJson(ReactionSet reaction) {
        return reactionSetToString(reaction);
    }

    public static String toJsonString(ReactionSet reaction) {
        return reactionSetToString(reaction);
    }

    public static String appKindToString(ReactionSet reaction) {
        return reactionSetToString(reaction);
    }
}
