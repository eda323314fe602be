/*
 * Reads two TextView settings by reflection for building a StaticLayout, giving
 * TextViewReflection.invokeWithDefault a default for each: first-strong LTR text direction and no
 * horizontal scrolling.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextLayoutCompatBase {

    public TextLayoutCompatBase() {
    }

    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) TextViewReflection.invokeWithDefault(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }

    public boolean isHorizontallyScrolling(TextView textView) {
        return ((Boolean) TextViewReflection.invokeWithDefault(textView, "getHorizontallyScrolling", Boolean.FALSE)).booleanValue();
    }
    
}
