/*
 * Maps a DynamicScheme to one of 30 MaterialDynamicColors static helpers, picked by a fixed index,
 * so a single class can serve as many distinct Function instances. The index is set once in the
 * constructor; apply casts its argument to DynamicScheme and returns whatever the chosen helper
 * returns.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorMapper implements Function {
    /**
     * Final and chosen per instance; values 0 to 28 each select their own helper, and any other
     * value, negative ones included, selects u.
     */
    public final int schemeIndex;

    public SchemeColorMapper(int schemeIndex) {
        this.schemeIndex = schemeIndex;
    }

    @Override
    public final Object apply(Object object) {
        // The case numbers are positional: renumbering or reordering cases changes which color
        // every existing mapper built with that index yields.
        switch (this.schemeIndex) {
            case 0: {
                // A non-DynamicScheme argument fails with ClassCastException here and in every
                // other branch, the fallback included.
                return MaterialDynamicColors.N0((DynamicScheme)object);
            }
            case 1: {
                return MaterialDynamicColors.i1((DynamicScheme)object);
            }
            case 2: {
                return MaterialDynamicColors.j1((DynamicScheme)object);
            }
            case 3: {
                return MaterialDynamicColors.z((DynamicScheme)object);
            }
            case 4: {
                return MaterialDynamicColors.J0((DynamicScheme)object);
            }
            case 5: {
                return MaterialDynamicColors.O0((DynamicScheme)object);
            }
            case 6: {
                return MaterialDynamicColors.U0((DynamicScheme)object);
            }
            case 7: {
                return MaterialDynamicColors.T((DynamicScheme)object);
            }
            case 8: {
                return MaterialDynamicColors.U1((DynamicScheme)object);
            }
            case 9: {
                return MaterialDynamicColors.W((DynamicScheme)object);
            }
            case 10: {
                return MaterialDynamicColors.q((DynamicScheme)object);
            }
            case 11: {
                return MaterialDynamicColors.C1((DynamicScheme)object);
            }
            case 12: {
                return MaterialDynamicColors.e0((DynamicScheme)object);
            }
            case 13: {
                return MaterialDynamicColors.l0((DynamicScheme)object);
            }
            case 14: {
                return MaterialDynamicColors.v0((DynamicScheme)object);
            }
            case 15: {
                return MaterialDynamicColors.N((DynamicScheme)object);
            }
            case 16: {
                return MaterialDynamicColors.y0((DynamicScheme)object);
            }
            case 17: {
                return MaterialDynamicColors.r0((DynamicScheme)object);
            }
            case 18: {
                return MaterialDynamicColors.b1((DynamicScheme)object);
            }
            case 19: {
                return MaterialDynamicColors.K0((DynamicScheme)object);
            }
            case 20: {
                return MaterialDynamicColors.D((DynamicScheme)object);
            }
            case 21: {
                return MaterialDynamicColors.w1((DynamicScheme)object);
            }
            case 22: {
                return MaterialDynamicColors.f2((DynamicScheme)object);
            }
            case 23: {
                return MaterialDynamicColors.O1((DynamicScheme)object);
            }
            case 24: {
                return MaterialDynamicColors.c1((DynamicScheme)object);
            }
            case 25: {
                return MaterialDynamicColors.H0((DynamicScheme)object);
            }
            case 26: {
                return MaterialDynamicColors.j((DynamicScheme)object);
            }
            case 27: {
                return MaterialDynamicColors.r1((DynamicScheme)object);
            }
            case 28: {
                return MaterialDynamicColors.c2((DynamicScheme)object);
            }
        }
        // Reached for an index of 29 or more, or below 0; an out-of-range index raises no error
        // and quietly gets this helper.
        return MaterialDynamicColors.u((DynamicScheme)object);
    }
}
