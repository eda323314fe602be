/*
 * Layout helper that reads horizontal scrolling from a TextView and copies the view's text
 * direction heuristic onto a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutApi23 extends TextLayoutCompatBase {
    @Override
    public boolean isHorizontallyScrolling(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
