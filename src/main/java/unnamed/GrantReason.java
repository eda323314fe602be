/*
 * Names the causes recorded with each change of the credit count.
 */
package unnamed;

/** Why the credit count changed (CreditStore's change events). */
public enum GrantReason {
    INITIAL_GRANT,
    MIGRATION,
    DAILY_GRANT,
    PROJECT_CREATED,
    PURCHASE
}
