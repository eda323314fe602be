/*
 * Growable char buffer. chars holds the data, length counts the chars in use, ensureCapacity
 * enlarges the array, and build returns a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilderBase {
    public char[] chars;
    public int length;

    @Override
    public final int getPosition() {
        return this.length;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        char[] chars = this.chars;
        if (chars.length < requiredCapacity) {
            int newCapacity = chars.length * 2;
            // Grows to the larger of double the size or the request. From 10, a request of 15
            // gives 20 and a request of 25 gives 25. An empty array doubles to 0, so the request
            // is used.
            int finalCapacity = requiredCapacity >= newCapacity ? requiredCapacity : newCapacity;
            this.chars = Arrays.copyOf(this.chars, finalCapacity);
        }
    }

    @Override
    public final Object build() {
        // Copies only the first length chars, so capacity left unused is not included.
        return Arrays.copyOf(this.chars, this.length);
    }
}
