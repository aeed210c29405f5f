package billing;

/** The pro tier as the UI reads it; TierState holds the three values. */
public abstract class BillingState {
}
