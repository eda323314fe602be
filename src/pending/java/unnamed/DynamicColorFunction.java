/*
 * Adapts MaterialDynamicColors to a java.util.function.Function over DynamicScheme. The index,
 * fixed at construction, picks which of thirteen static lookups (cases 0–12) apply calls with the
 * stored colors object and the scheme. Any other index falls back to highestSurface.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int index;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors colors, int index) {
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object o) {
        // Every branch casts the argument to DynamicScheme, so a non-scheme input fails with
        // ClassCastException; e.g. index 4 calls MaterialDynamicColors.h, and index 13 or -1
        // reaches highestSurface.
        switch(this.index) {
            case 0:
                return MaterialDynamicColors.e1(this.colors, ((DynamicScheme)o));
            case 1:
                return MaterialDynamicColors.I(this.colors, ((DynamicScheme)o));
            case 2:
                return MaterialDynamicColors.p1(this.colors, ((DynamicScheme)o));
            case 3:
                return MaterialDynamicColors.u1(this.colors, ((DynamicScheme)o));
            case 4:
                return MaterialDynamicColors.h(this.colors, ((DynamicScheme)o));
            case 5:
                return MaterialDynamicColors.J1(this.colors, ((DynamicScheme)o));
            case 6:
                return MaterialDynamicColors.B0(this.colors, ((DynamicScheme)o));
            case 7:
                return MaterialDynamicColors.f1(this.colors, ((DynamicScheme)o));
            case 8:
                return MaterialDynamicColors.t0(this.colors, ((DynamicScheme)o));
            case 9:
                return MaterialDynamicColors.a(this.colors, ((DynamicScheme)o));
            case 10:
                return MaterialDynamicColors.f(this.colors, ((DynamicScheme)o));
            case 11:
                return MaterialDynamicColors.Q(this.colors, ((DynamicScheme)o));
            case 12:
                return MaterialDynamicColors.z0(this.colors, ((DynamicScheme)o));
            default:
                return this.colors.highestSurface(((DynamicScheme)o));
        }
    }
}
