/*
 * An immutable record of one credit adjustment; for example, a grant of one credit starting from 2
 * gives delta 1 and credits 3.
 */
package unnamed;

/** One change of the credit count: its reason, the difference and the count after it. */
public final class CreditChange {
    public final GrantReason reason;
    public final int delta;
    public final int credits;

    public CreditChange(GrantReason reason, int delta, int credits) {
        this.reason = reason;
        this.delta = delta;
        this.credits = credits;
    }
}
