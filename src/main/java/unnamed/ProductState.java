/*
 * Groups a purchase helper, a billing receipt object, an enabled flag and an untyped history list.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzca;

import java.util.ArrayList;

public final class ProductState {
   public SettingsHelper purchase;
   public zzca receipt;
   public boolean enabled;
   public ArrayList history;
}
