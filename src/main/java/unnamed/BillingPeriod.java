/*
 * Lists the three billing periods as fixed enum constants.
 */
package unnamed;

public enum BillingPeriod {
  MONTHLY,
  YEARLY,
  LIFETIME;
}
