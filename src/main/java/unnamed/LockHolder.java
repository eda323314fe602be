/*
 * Holds a TextPaint set to text size 10, and a static per-thread slot shared by all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class LockHolder {
    public final TextPaint paint;
    public static final ThreadLocal localCache = new ThreadLocal();

    public LockHolder() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10.0f);
    }

}
