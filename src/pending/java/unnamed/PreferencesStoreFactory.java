/*
 * Supplier chosen by index: 0 resolves a file for a NamedStore, and any other index opens
 * SharedPreferences named by the string held in name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

public final class PreferencesStoreFactory extends AbstractFunction implements Function0 {
    public final Object name;
    public final Context context;
    public final int index;

    public PreferencesStoreFactory(Context context, Object o, int i) {
        super(0);
        this.index = i;
        this.context = context;
        this.name = o;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object object = this.name;
        Context context = this.context;
        switch (i) {
            case 0:
                // Appends the suffix to the store name, so a store named settings resolves
                // settings.preferences_pb.
                return SqlHelper.resolveFile(context, ((NamedStore) object).name.concat(".preferences_pb"));
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences((String) object, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
        }

    }
}
