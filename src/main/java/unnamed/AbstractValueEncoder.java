/*
 * Static helpers with no shared state except the preferences field. They build a theme option
 * list, delete a file tree, remove repeated values from a Flow, scan a byte buffer for a
 * zero-zero-one byte pattern, read three enum settings from preferences, and resolve a theme color
 * attribute to a color. The three settings getters read the preferences field, so it has to be
 * assigned before they can return anything but their defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import com.ixlefen.fakemessages.models.BlurBackgroundImage;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Base encoder that rejects every value type unless a subclass overrides the matching write
 * method. Also holds a set of unrelated static helpers.
 */
public abstract class AbstractValueEncoder {
    /**
     * Read by the settings getters below; while it is null they return ONLY_MESSAGES, REGULAR and
     * CHIRP.
     */
    public static SharedPreferences preferences;

    /**
     * Returns one ThemeItem per MessengerTheme entry, in entry order. Only the entry identical to
     * the argument is flagged as selected, so a null argument selects none.
     */
    public static final ArrayList buildThemeOptions(MessengerTheme messengerTheme) {
        EnumEntries entries = MessengerTheme.getEntries();
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (MessengerTheme theme : (Iterable<MessengerTheme>) entries) {
            options.add(new ThemeItem(theme, theme == messengerTheme));
        }
        return options;
    }

    /**
     * The recursive call comes first in the condition, so every child is visited even after an
     * earlier child fails. A directory yields true only when every child call returned true, and
     * false when its listing comes back null.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }

            boolean allDeleted = true;
            for (File child : files) {
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * A StateFlow already drops consecutive equal values, so it is returned as is; any other flow
     * is wrapped with distinctUntilChanged.
     */
    public static final Flow wrapAsFlow(Flow collector) {
        if (collector instanceof StateFlow) {
            return collector;
        }
        return FlowKt.distinctUntilChanged(collector);
    }

    /**
     * Searches [startPos, endPos) for two or more zero bytes followed by 0x01 and returns the
     * index two bytes before the 0x01. For example, with bytes 00 00 00 01 at positions 5 to 8,
     * zeroCount is 3 at position 8, so the result is 6. Returns endPos when no match is found.
     */
    public static int findNalUnitStart(ByteBuffer byteBuffer, int startPos, int endPos) {
        int zeroCount = 0;
        int pos = startPos;
        while (pos < endPos) {
            // The mask makes the byte unsigned, so 0x01 and 0 compare as plain values.
            int value = byteBuffer.get(pos) & 0xFF;

            if (zeroCount >= 2 && value == 0x01) {
                return pos - 2;
            }

            if (value == 0) {
                zeroCount++;
            } else {
                zeroCount = 0;
            }

            pos++;
        }
        return endPos;
    }

    public static BlurBackgroundImage getBlurBackgroundImage() {
        SharedPreferences prefs = preferences;
        String stored;
        if (prefs != null) {
            stored = prefs.getString("blur_background_image", "ONLY_MESSAGES");
        } else {
            stored = null;
        }
        if (stored != null) {
            EnumEntries entries = BlurBackgroundImage.getEntries();
            // A stored name that matches no entry falls through to the ONLY_MESSAGES default
            // instead of making valueOf throw.
            if (entries == null || !((Collection<?>) entries).isEmpty()) {
                for (BlurBackgroundImage image : (Iterable<BlurBackgroundImage>) entries) {
                    if (Intrinsics.areEqual(image.name(), stored)) {
                        return BlurBackgroundImage.valueOf(stored);
                    }
                }
            }
        }
        return BlurBackgroundImage.ONLY_MESSAGES;
    }

    public static TweetFontWeight getTweetFontWeight() {
        SharedPreferences prefs = preferences;
        String name = "REGULAR";
        if (prefs != null) {
            String stored = prefs.getString("TWEET_FONT_WEIGHT", "REGULAR");
            if (stored != null) {
                name = stored;
            }
        }
        // Unlike the blur setting, the name is not checked first, so an unknown stored name makes
        // Enum.valueOf throw IllegalArgumentException.
        return TweetFontWeight.valueOf(name);
    }

    public static TweetFont getTweetFont() {
        try {
            if (false) {
                throw (IOException) null;
            }
            SharedPreferences prefs = preferences;
            String name = "CHIRP";
            if (prefs != null) {
                String stored = prefs.getString("TWEET_FONT", "CHIRP");
                if (stored != null) {
                    name = stored;
                }
            }
            return TweetFont.valueOf(name);
        } catch (IOException e) {
            return TweetFont.CHIRP;
        }
    }

    /**
     * Returns the attribute's color. When it points at a resource, that color is loaded; otherwise
     * the raw data is used. A result of 0, whether the attribute is unresolved or the color is
     * fully transparent black, falls back to fallbackColorRes.
     */
    public static int resolveThemeColor(Context context, int attribute, int fallbackColorRes) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        int resourceId = typedValue.resourceId;
        int color;
        if (resourceId != 0) {
            color = ContextCompat.getColor(context, resourceId);
        } else {
            color = typedValue.data;
        }
        if (color != 0) {
            return color;
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }

}
