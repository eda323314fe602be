/*
 * Counts the bytes a string takes in UTF-8 without encoding it, and holds a MediaViewHelper picked
 * once when the class loads. The count starts at the string's length, adds one per char from 128
 * to 2047 and two per char from 2048 up, and a valid surrogate pair, two chars, adds two for a
 * four-byte total; a lone surrogate throws InvalidSurrogateException.
 */
package unnamed;

public abstract class Utf8Length {

    public static final MediaViewHelper helper;

    static {
        MediaViewHelper selected;
        // Mode 1 only when both flags are set and the platform check does not rule it out
        if (FastPathSupport.enabled && FastPathSupport.available && !PlatformCheck.excludesFastPath()) {
            selected = new MediaViewHelper(1);
        } else {
            selected = new MediaViewHelper(0);
        }
        helper = selected;
    }

    public static int utf8Length(String str) {
        int length = str.length();
        int i2 = 0;
        // Skips the leading ASCII run, which adds nothing beyond the starting count; for "aé€" it
        // stops at index 1.
        while (i2 < length && str.charAt(i2) < 128) {
            i2++;
        }
        int result = length;
        while (true) {
            if (i2 >= length) {
                break;
            }
            char ch = str.charAt(i2);
            // From the first char at or above 2048, the inner loop finishes the whole string; for
            // "aé€" the é adds 1 and the € adds 2, giving 3 + 1 + 2 = 6.
            if (ch >= 2048) {
                int length2 = str.length();
                int i3 = 0;
                while (i2 < length2) {
                    char ch2 = str.charAt(i2);
                    if (ch2 < 2048) {
                        // (127 - ch2) >>> 31 is 1 when ch2 exceeds 127, since the difference is
                        // negative, and 0 otherwise: 233 gives 1, 65 gives 0.
                        i3 += (127 - ch2) >>> 31;
                        i2++;
                    } else {
                        i3 += 2;
                        if ('\ud800' <= ch2 && ch2 <= '\udfff') {
                            // A surrogate must start a valid pair
                            if (Character.codePointAt(str, i2) < 65536) {
                                throw new InvalidSurrogateException(i2, length2);
                            }
                            // Skipping the low surrogate means the pair adds 2 once for its two
                            // chars: 2 + 2 = 4 bytes.
                            i2++;
                        }
                        i2++;
                    }
                }
                result += i3;
            } else {
                result += (127 - ch) >>> 31;
                i2++;
            }
        }
        // result falls below length only if the additions overflowed; adding 2^32 gives the true
        // count after a single wrap.
        if (result >= length) {
            return result;
        }
        // The length wrapped around and no longer fits in an int
        CoroutineErrors.reportOverflow(((long) result) + 4294967296L);
        return 0;
    }
}
