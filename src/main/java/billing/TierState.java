/*
 * Three shared instances give the tier values free, paid and unknown.
 */
package billing;

public final class TierState extends BillingState {
   public static final TierState free = new TierState();
   public static final TierState paid = new TierState();
   public static final TierState unknown = new TierState();
}
