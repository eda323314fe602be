/*
 * Adapts five two-argument library helpers to java.util.function.Function by fixing the first
 * argument at construction and taking the second from apply. type picks the helper. Case 0 is the
 * Crashlytics persistence call with an event, cases 1 and 2 are DynamicColor calls with a palette
 * or an Hct, case 3 is an ImmutableSortedMultiset call with a comparator, and any other value is
 * the TemperatureCache call.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.util.Comparator;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int type;
    public final Object mainDataAgain;

    public SwitchFunction(int i, Object obj) {
        this.type = i;
        this.mainDataAgain = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        // The stored object is cast for each case, so it must match the type that the chosen
        // helper expects, or apply throws ClassCastException.
        Object obj2 = this.mainDataAgain;
        switch (i) {
            case 0:
                return CrashlyticsReportPersistence.b((CrashlyticsReport.Session.Event) obj2, (CrashlyticsReport.ProfilingManagerInfo) obj);
            case 1:
                return DynamicColor.b((TonalPalette) obj2, (DynamicScheme) obj);
            case 2:
                return DynamicColor.a((Hct) obj2, (DynamicScheme) obj);
            case 3:
                return ImmutableSortedMultiset.e((Comparator) obj2, (Multiset) obj);
            default:
                return TemperatureCache.a((TemperatureCache) obj2, (Hct) obj);
        }
    }
}
