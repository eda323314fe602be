/*
 * Supplies emoji categories with their tab icons, and builds emoji drawables by cutting 64-pixel
 * squares out of 61 sheet images. Each sheet is decoded on first use and held through a soft
 * reference, so memory pressure can reclaim it. Cut emoji go into an LRU cache keyed by sheet
 * index and position. The lock guards sheet decoding and release(), which evicts the LRU, recycles
 * the sheets still held, and clears their references.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.ixlefen.fakemessages.R;

import java.lang.ref.SoftReference;
import java.util.List;

public final class TwitterEmojiProvider implements DecoderProvider, DrawableProvider2 {
    /**
     * Order matters: an emoji's x value is used as an index into this list to pick its sheet
     * resource.
     */
    public static final List<Integer> emojiIcons = ListUtils2.asList(new Integer[]{
            R.drawable.emoji_twitter_sheet_0, R.drawable.emoji_twitter_sheet_1, R.drawable.emoji_twitter_sheet_2, R.drawable.emoji_twitter_sheet_3,
            R.drawable.emoji_twitter_sheet_4, R.drawable.emoji_twitter_sheet_5, R.drawable.emoji_twitter_sheet_6, R.drawable.emoji_twitter_sheet_7,
            R.drawable.emoji_twitter_sheet_8, R.drawable.emoji_twitter_sheet_9, R.drawable.emoji_twitter_sheet_10, R.drawable.emoji_twitter_sheet_11,
            R.drawable.emoji_twitter_sheet_12, R.drawable.emoji_twitter_sheet_13, R.drawable.emoji_twitter_sheet_14, R.drawable.emoji_twitter_sheet_15,
            R.drawable.emoji_twitter_sheet_16, R.drawable.emoji_twitter_sheet_17, R.drawable.emoji_twitter_sheet_18, R.drawable.emoji_twitter_sheet_19,
            R.drawable.emoji_twitter_sheet_20, R.drawable.emoji_twitter_sheet_21, R.drawable.emoji_twitter_sheet_22, R.drawable.emoji_twitter_sheet_23,
            R.drawable.emoji_twitter_sheet_24, R.drawable.emoji_twitter_sheet_25, R.drawable.emoji_twitter_sheet_26, R.drawable.emoji_twitter_sheet_27,
            R.drawable.emoji_twitter_sheet_28, R.drawable.emoji_twitter_sheet_29, R.drawable.emoji_twitter_sheet_30, R.drawable.emoji_twitter_sheet_31,
            R.drawable.emoji_twitter_sheet_32, R.drawable.emoji_twitter_sheet_33, R.drawable.emoji_twitter_sheet_34, R.drawable.emoji_twitter_sheet_35,
            R.drawable.emoji_twitter_sheet_36, R.drawable.emoji_twitter_sheet_37, R.drawable.emoji_twitter_sheet_38, R.drawable.emoji_twitter_sheet_39,
            R.drawable.emoji_twitter_sheet_40, R.drawable.emoji_twitter_sheet_41, R.drawable.emoji_twitter_sheet_42, R.drawable.emoji_twitter_sheet_43,
            R.drawable.emoji_twitter_sheet_44, R.drawable.emoji_twitter_sheet_45, R.drawable.emoji_twitter_sheet_46, R.drawable.emoji_twitter_sheet_47,
            R.drawable.emoji_twitter_sheet_48, R.drawable.emoji_twitter_sheet_49, R.drawable.emoji_twitter_sheet_50, R.drawable.emoji_twitter_sheet_51,
            R.drawable.emoji_twitter_sheet_52, R.drawable.emoji_twitter_sheet_53, R.drawable.emoji_twitter_sheet_54, R.drawable.emoji_twitter_sheet_55,
            R.drawable.emoji_twitter_sheet_56, R.drawable.emoji_twitter_sheet_57, R.drawable.emoji_twitter_sheet_58, R.drawable.emoji_twitter_sheet_59,
            R.drawable.emoji_twitter_sheet_60
    });
    /**
     * Shared across all instances, since the caches it guards are static.
     */
    public static final Object lock = new Object();
    /**
     * One slot per sheet; the static block fills each with an empty reference, so lookups never
     * meet a null slot.
     */
    public static final SoftReference<Bitmap>[] bitmapCache =
            (SoftReference<Bitmap>[]) new SoftReference[emojiIcons.size()];

    static {
        for (int i = 0; i < emojiIcons.size(); i++) bitmapCache[i] = new SoftReference<>(null);
    }

    /**
     * Holds up to 100 cut emoji; with sizeOf not overridden, LruCache counts entries rather than
     * bytes.
     */
    public static final LruCache<Point, Bitmap> bitmapLruCache = new LruCache<>(100);

    @Override
    public FlagCatalog[] getDecoders() {
        // A fresh array of new category objects is built on every call.
        return new FlagCatalog[]{
                new SmileysAndPeopleCategory(),
                new NatureCategoryProvider(),
                new FoodAndDrinkCategory(),
                new ActivityLabels2(),
                new TravelAndPlacesCategory(),
                new ObjectsCategory(),
                new SymbolsCategory(),
                new FlagsCategory()
        };
    }

    @Override
    public int getItemType(FlagCatalog decoder) {
        // Icons are chosen by the category's runtime class; an unknown category is reported
        // through ValueErrors.unknown, and 0 is returned only if that call returns.
        if (decoder instanceof SmileysAndPeopleCategory) {
            return R.drawable.emoji_twitter_category_smileysandpeople;
        } else if (decoder instanceof NatureCategoryProvider) {
            return R.drawable.emoji_twitter_category_animalsandnature;
        } else if (decoder instanceof FoodAndDrinkCategory) {
            return R.drawable.emoji_twitter_category_foodanddrink;
        } else if (decoder instanceof ActivityLabels2) {
            return R.drawable.emoji_twitter_category_activities;
        } else if (decoder instanceof TravelAndPlacesCategory) {
            return R.drawable.emoji_twitter_category_travelandplaces;
        } else if (decoder instanceof ObjectsCategory) {
            return R.drawable.emoji_twitter_category_objects;
        } else if (decoder instanceof SymbolsCategory) {
            return R.drawable.emoji_twitter_category_symbols;
        } else if (decoder instanceof FlagsCategory) {
            return R.drawable.emoji_twitter_category_flags;
        } else {
            ValueErrors.unknown(decoder, "Unknown ");
            return 0;
        }
    }

    @Override
    public Drawable createDrawable(DrawableSource emoji, Context context) {
        // Any other emoji type is rejected through ArgumentErrors.fail; null is returned only if
        // that call does not throw.
        if (!(emoji instanceof TwitterEmoji)) {
            ArgumentErrors.fail("emoji needs to be of type TwitterEmoji");
            return null;
        }
        TwitterEmoji twitterEmoji = (TwitterEmoji) emoji;

        final int sheetIndex = twitterEmoji.x;
        final int indexOnSheet = twitterEmoji.y;
        // Point compares by value, so the same sheet and position always hit the same cache entry.
        Point pair = new Point(sheetIndex, indexOnSheet);
        Bitmap bitmap = bitmapLruCache.get(pair);
        if (bitmap != null) return new BitmapDrawable(context.getResources(), bitmap);

        SoftReference<Bitmap> sheetReference = bitmapCache[sheetIndex];
        // Fast path without the lock; the slot is read again under the lock, so two threads that
        // both miss do not decode the same sheet twice.
        Bitmap sheet = sheetReference != null ? sheetReference.get() : null;
        if (sheet == null) {
            synchronized (lock) {
                sheetReference = bitmapCache[sheetIndex];
                sheet = sheetReference != null ? sheetReference.get() : null;
                if (sheet == null) {
                    // Decoding happens only when the soft reference was never set, was cleared by
                    // release, or was reclaimed by the collector.
                    sheet = BitmapFactory.decodeResource(context.getResources(), emojiIcons.get(sheetIndex));
                    bitmapCache[sheetIndex] = new SoftReference<>(sheet);
                }
            }
        }
        // Sheets hold 64-pixel emoji in a single column, 66 pixels apart; each crop starts at x 1
        // and y equal to index times 66 plus 1, so index 3 spans y 199 to 263.
        final int sheetEmojiSize = 64;
        final int sheetEmojiSpacing = 2;
        final int sheetTopOffset = 2;

        final int row = indexOnSheet;
        bitmap = Bitmap.createBitmap(sheet,
                sheetEmojiSpacing / 2,
                row * (sheetEmojiSpacing + sheetEmojiSize)
                        + sheetTopOffset / 2,
                sheetEmojiSize,
                sheetEmojiSize);
        // The cache put happens outside the lock; two threads can both crop the same emoji, in
        // which case the later put replaces the earlier one.
        bitmapLruCache.put(pair, bitmap);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    @Override
    public void release() {
        // After release every slot holds a cleared reference, so the next createDrawable decodes
        // its sheet again.
        synchronized (lock) {
            bitmapLruCache.evictAll();
            for (SoftReference<Bitmap> reference : bitmapCache) {
                Bitmap bitmap = reference != null ? reference.get() : null;
                if (bitmap != null) bitmap.recycle();
                if (reference != null) reference.clear();
            }
        }
    }
}
