/*
 * Supplies one Material dynamic color for a given DynamicScheme, chosen by the index fixed at
 * construction. apply casts its argument to DynamicScheme, so any other type throws
 * ClassCastException, and passes both the stored MaterialDynamicColors and that scheme to one of
 * thirty static accessors. Indices 0 to 28 each select their own accessor, and every other value,
 * negatives included, falls through to w.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter implements Function {
    /**
     * Never changes after construction, so one instance keeps calling the same accessor for every
     * scheme it is applied to.
     */
    public final int index;
    public final MaterialDynamicColors colors;

    /**
     * Parameter order differs from field order: colors comes first here, index second.
     */
    public DynamicColorGetter(MaterialDynamicColors colors, int index) {
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object o) {
        MaterialDynamicColors colors = this.colors;
        DynamicScheme scheme = (DynamicScheme)o;
        // Example: an instance built with index 3 returns Q1(colors, scheme), while index 29 or -1
        // reaches the default branch.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.Z1(colors, scheme);
            case 1:
                return MaterialDynamicColors.B(colors, scheme);
            case 2:
                return MaterialDynamicColors.z1(colors, scheme);
            case 3:
                return MaterialDynamicColors.Q1(colors, scheme);
            case 4:
                return MaterialDynamicColors.L1(colors, scheme);
            case 5:
                return MaterialDynamicColors.g1(colors, scheme);
            case 6:
                return MaterialDynamicColors.j0(colors, scheme);
            case 7:
                return MaterialDynamicColors.l(colors, scheme);
            case 8:
                return MaterialDynamicColors.K1(colors, scheme);
            case 9:
                return MaterialDynamicColors.C0(colors, scheme);
            case 10:
                return MaterialDynamicColors.V0(colors, scheme);
            case 11:
                return MaterialDynamicColors.C(colors, scheme);
            case 12:
                return MaterialDynamicColors.A(colors, scheme);
            case 13:
                return MaterialDynamicColors.p0(colors, scheme);
            case 14:
                return MaterialDynamicColors.X1(colors, scheme);
            case 15:
                return MaterialDynamicColors.l1(colors, scheme);
            case 16:
                return MaterialDynamicColors.I0(colors, scheme);
            case 17:
                return MaterialDynamicColors.x(colors, scheme);
            case 18:
                return MaterialDynamicColors.y1(colors, scheme);
            case 19:
                return MaterialDynamicColors.S(colors, scheme);
            case 20:
                return MaterialDynamicColors.n(colors, scheme);
            case 21:
                return MaterialDynamicColors.a0(colors, scheme);
            case 22:
                return MaterialDynamicColors.Z0(colors, scheme);
            case 23:
                return MaterialDynamicColors.D1(colors, scheme);
            case 24:
                return MaterialDynamicColors.P(colors, scheme);
            case 25:
                return MaterialDynamicColors.G1(colors, scheme);
            case 26:
                return MaterialDynamicColors.t(colors, scheme);
            case 27:
                return MaterialDynamicColors.S1(colors, scheme);
            case 28:
                return MaterialDynamicColors.g0(colors, scheme);
            // Catches every index outside 0 to 28, so no index value is left without a branch.
            default:
                return MaterialDynamicColors.w(colors, scheme);
        }
    }
}
