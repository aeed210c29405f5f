package app.ui;

import android.content.Context;
import android.view.View;

/**
 * kind picks which registration a() undoes, and target and argument are cast to match it. A
 * mismatched pair throws ClassCastException.
 */
public final class DisposeAction implements L.E_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void a() {
        int i = this.kind;
        Object action = this.argument;
        Object target = this.target;
        switch (i) {
            // Kinds 0 and 1 do exactly the same thing.
            case 0:
                ((androidx.lifecycle.w_2) target).e().f((E1.c_2) action);
                return;
            case 1:
                ((androidx.lifecycle.w_2) target).e().f((E1.c_2) action);
                return;
            case 2: {
                q.K_2 holder = (q.K_2) target;
                q.G entry = (q.G) action;
                holder.a.m(entry);
                return;
            }
            case 3: {
                q.h0_2 host = (q.h0_2) target;
                q.h0_2 scope = (q.h0_2) action;
                host.i.remove(scope);
                return;
            }
            case 4: {
                q.h0_2 host = (q.h0_2) target;
                // When the value read from b is null, nothing is removed.
                q.a0_2 value = (q.a0_2) ((q.b0_2) action).b.getValue();
                if (value != null) {
                    q.d0_2 entry = value.f;
                    host.h_2.remove(entry);
                    return;
                }
                return;
            }
            case 5: {
                q.h0_2 host = (q.h0_2) target;
                q.d0_2 scope2 = (q.d0_2) action;
                host.h_2.remove(scope2);
                return;
            }
            case 6: {
                Context context = (Context) target;
                // Unregisters from the application context, not from the context that was passed
                // in.
                context.getApplicationContext().unregisterComponentCallbacks((t0.J_2) action);
                return;
            }
            case 7: {
                v.d0_2 insetsHolder = (v.d0_2) target;
                View view = (View) action;
                // Listeners are detached only when s reaches exactly 0. For example, with s at 2
                // the first call only lowers it to 1, and the second detaches.
                int i2 = insetsHolder.s - 1;
                insetsHolder.s = i2;
                if (i2 == 0) {
                    int[] ids = k1.A_2.a;
                    k1.s_2.u(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsHolder.t);
                    return;
                }
                return;
            }
            // Every kind above 7 adds argument to state.c instead of removing anything.
            default: {
                y.L_2 state = (y.L_2) target;
                state.c.add(action);
                return;
            }
        }
    }
}
