/*
 * Lets code that expects a no-argument function fetch one of three MainActivity values on demand.
 * The kind set at construction never changes, and each invoke calls the matching accessor again,
 * so this object never keeps a result.
 */
package app.permission;

import com.ua.poc.filmpano.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback over MainActivity whose kind picks the call. Kind 6 calls factory(); 0, 2, 4,
 * 7, 9 and 11 call store(); every other kind, including 12 and above, calls extras().
 */
public final class ActivityAccessor extends s3.i_2 implements Function0<Object> {
    /**
     * Negative values also fall to the default branch and call extras().
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityAccessor(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no case falls through into the next.
        switch (kind) {
            case 0:
                return activity.store();
            case 1:
                return activity.extras();
            case 2:
                return activity.store();
            case 3:
                return activity.extras();
            case 4:
                return activity.store();
            case 5:
                return activity.extras();
            case 6:
                return activity.factory();
            case 7:
                return activity.store();
            case 8:
                return activity.extras();
            case 9:
                return activity.store();
            case 10:
                return activity.extras();
            case 11:
                return activity.store();
            default:
                return activity.extras();
        }
    }
}
