package app.permission;

import com.ua.poc.filmpano.MainActivity;

/**
 * Zero-argument callback over MainActivity whose kind picks the call. Kind 6 calls b(); 0, 2, 4,
 * 7, 9 and 11 call d(); every other kind, including 12 and above, calls c().
 */
public final class ActivityAccessor extends s3.i_2 implements r3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityAccessor(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                return activity.d();
            case 1:
                return activity.c();
            case 2:
                return activity.d();
            case 3:
                return activity.c();
            case 4:
                return activity.d();
            case 5:
                return activity.c();
            case 6:
                return activity.b();
            case 7:
                return activity.d();
            case 8:
                return activity.c();
            case 9:
                return activity.d();
            case 10:
                return activity.c();
            case 11:
                return activity.d();
            default:
                return activity.c();
        }
    }
}
