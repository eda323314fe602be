/*
 * Turns JSON text into ReactionSet lists with a new Gson per call, and holds three fixed crop
 * aspect ratios for picked pictures.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Room type conversions of the reaction lists of feeds and comments, stored as JSON arrays of
 * ReactionSet names (Gson); a null column, or the text "null", gives null.
 */
public final class GsonHolder {
    /** Crop aspect ratio (width, height) of a picked picture: square by default. */
    public static final kotlin.Pair defaultStyleGroup = new kotlin.Pair(1, 1);
    /** Crop aspect ratio of a link's icon. */
    public static final kotlin.Pair touchIconSource = new kotlin.Pair(1, 1);
    /** Crop aspect ratio of a link card's image. */
    public static final kotlin.Pair imageSource = new kotlin.Pair(1.91f, 1f);
    /**
     * No instances; every member is static.
     */
    private GsonHolder() {
    }

    public static ArrayList<ReactionSet> toReactions(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds ReactionSet values
        // instead of maps; "[]" gives an empty list.
        return new Gson().fromJson(json, new TypeToken<ArrayList<ReactionSet>>() {}.getType());
    }

    /**
     * Same result as toReactions, under a second name for callers.
     */
    public static ArrayList<ReactionSet> toReactionList(String json) {
        return toReactions(json);
    }
}
