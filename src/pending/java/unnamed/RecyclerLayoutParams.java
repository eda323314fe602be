/*
 * Child layout parameters that add a span and a fullSpan flag; the four constructors forward a
 * size, XML attributes or an existing params object to the parent class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class RecyclerLayoutParams extends androidx.recyclerview.widget.j {
    public LayoutSpan span;
    public boolean fullSpan;

    public RecyclerLayoutParams(int width, int height) { super(width, height); }
    public RecyclerLayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
    public RecyclerLayoutParams(ViewGroup.LayoutParams source) { super(source); }
    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) { super(source); }
}
