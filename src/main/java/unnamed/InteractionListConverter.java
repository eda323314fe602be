/*
 * Static conversions between stored text and model values. Gson turns interaction lists to and
 * from JSON, enum names become TelegramWallpaper constants again, and colour ints become hex text.
 * A new Gson is built on every call, so nothing is shared between calls.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TweetInteraction;

import java.util.ArrayList;

/**
 * Room type conversions of the post interaction lists (JSON arrays of names, "[]" when empty; a
 * null list is written as "null" and read back as null) and of TelegramWallpaper (by name, null
 * read as null).
 */
public final class InteractionListConverter {
    private InteractionListConverter() {
    }

    public static ArrayList<TweetInteraction> toInteractions(String json) {
        // The anonymous TypeToken keeps the ArrayList<TweetInteraction> element type at runtime,
        // so Gson builds enum constants instead of raw strings.
        return new Gson().fromJson(json, new TypeToken<ArrayList<TweetInteraction>>() {}.getType());
    }

    public static String fromInteractions(Object interactions) {
        return new Gson().toJson(interactions);
    }

    public static TelegramWallpaper toTelegramWallpaper(String name) {
        // valueOf throws IllegalArgumentException for a non-null name that matches no constant.
        return name != null ? TelegramWallpaper.valueOf(name) : null;
    }

    /** A colour as the "#RRGGBB" text that the what's-new page's CSS takes (the alpha is dropped). */
    public static String colorToHex(int color) {
        // Only the '#' is added here; UiUtils.formatColorHex supplies the digits, with its alpha
        // flag set to false.
        return "#" + UiUtils.formatColorHex(color, false);
    }
}
