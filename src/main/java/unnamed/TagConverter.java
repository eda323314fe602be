/*
 * Converts the Tag and TweetFontWeight enums to and from their constant names, and maps null to
 * null in both directions.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TweetFontWeight;

/**
 * Room type conversions of Tag and TweetFontWeight, stored by name.
 */
public final class TagConverter {
   public static TagConverter sInstance;
   public final int code;

   public TagConverter(int code) {
      this.code = code;
   }

   /**
    * valueOf throws IllegalArgumentException for a non-null name that matches no constant, for
    * example one stored under an old constant name.
    */
   public static Tag stringToTag(String tagName) {
      return tagName != null ? Tag.valueOf(tagName) : null;
   }

   public static String fontWeightToName(TweetFontWeight fontWeight) {
      return fontWeight != null ? fontWeight.name() : null;
   }

   public static String tagToName(Tag tag) {
      return tag != null ? tag.name() : null;
   }

   /**
    * Same rule as stringToTag: null stays null and an unknown name throws.
    */
   public static TweetFontWeight stringToFontWeight(String fontWeight) {
      return fontWeight != null ? TweetFontWeight.valueOf(fontWeight) : null;
   }
}
