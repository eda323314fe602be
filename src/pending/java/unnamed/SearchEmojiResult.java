/*
 * Value object pairing an emoji with a shortcode and a text range. The range is checked against
 * the shortcode at construction, and equality and hashing use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEmojiResult {
   public final Emoji emoji;
   public final String shortcode;
   public final TextRange range;

   public SearchEmojiResult(Emoji emoji, String shortcode, TextRange range) {
      shortcode.getClass();
      range.getClass();
      this.emoji = emoji;
      this.shortcode = shortcode;
      this.range = range;
      // Both range.start and range.end must be valid indexes into shortcode, from 0 to length − 1.
      // For a 5-character shortcode, an end of 5 fails. An empty shortcode fails every range.
      int length = shortcode.length();
      int start = range.start;
      if (start < 0 || start >= length) {
         IndexChecks.failOutOfBounds(" is out of bounds in ", "Index ", start, shortcode);
         throw null;
      }
      int length2 = shortcode.length();
      int end = range.end;
      if (end < 0 || end >= length2) {
         IndexChecks.failOutOfBounds(" is out of bounds in ", "Index ", end, shortcode);
         throw null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SearchEmojiResult) {
            SearchEmojiResult other = (SearchEmojiResult) o;
            if (this.emoji.equals(other.emoji) && Intrinsics.areEqual(this.shortcode, other.shortcode) && Intrinsics.areEqual(this.range, other.range)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal results hash alike.
      int hash = DateLabelUtils.mixHash(this.emoji.hashCode() * 31, 31, this.shortcode);
      return this.range.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "SearchEmojiResult(emoji=" + this.emoji + ", shortcode=" + this.shortcode + ", range=" + this.range + ")";
   }
}
