/*
 * Carries a billing response code, sub-code and debug message, and renders the code and message as
 * text.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzc;

public final class BillingResult {

    public String debugMessage;
    public int responseCode;
    public int subCode;

    /**
     * Returns a builder, not a BillingResult, preset with sub-code 0 and an empty message.
     */
    public static BillingResultBuilder createDefault() {
        BillingResultBuilder result = new BillingResultBuilder();
        result.subCode = 0;
        result.debugMessage = "";
        return result;
    }

    @Override
    public final String toString() {
        return AppendUtils.joinFourStrings(
                "Response Code: ",
                zzc.zzk(this.responseCode),
                ", Debug Message: ",
                this.debugMessage);
    }
}
