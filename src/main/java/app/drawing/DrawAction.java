/*
 * Runs one of several captured actions as a no-argument function, chosen by kind and applied to
 * the stored owner and argument. Kind 0 lets a DrawingNode's observer fill its DrawResultHolder.
 * Kind 4 walks a node chain and hands an x0.i_2 to each j0_2 node. Kind 5 places a placeable, kind
 * 7 detaches an Android view, and kind 8 updates accessibility scroll state. Kind 9 and every kind
 * from 10 up return a built value; kinds 0 to 8 return kotlin.Unit.
 */
package app.drawing;

import L.C_2;
import O0.j_2;
import O0.p_2;
import X.n_2;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import b0.k_2;
import app.graphics.o_2;
import app.graphics.z_2;
import java.util.HashMap;
import k1.A_2;
import q0.L_2;
import q0.M_2;
import r.H;
import s0.J_2;
import s0.N_2;
import s0.U_2;
import s0.Y_2;
import s0.j0_2;
import s0.m_2;
import s3.q_2;
import s3.t;
import t0.D_2;
import t0.q0_2;
import t0.r0_2;
import t0.s_2;
import x.x_2;
import x0.l_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda body: kind selects which captured action runs.
public final class DrawAction extends s3.i_2 implements Function0<Object> {
    public final int kind;
    /**
     * Owner and argument are stored untyped and each branch casts them to the types it expects, so
     * pairing a kind with the wrong objects fails with ClassCastException.
     */
    public final Object owner;
    public final Object argument;

    public DrawAction(Object owner, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg1 = this.owner;
        Object arg2 = this.argument;
        c0.d_2 result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((DrawingNode) arg1).observer.i((DrawResultHolder) arg2);
                return unit;
            }
            case 1: {
                ((q_2) arg1).f = ((k_2) arg2).w0();
                return unit;
            }
            case 2: {
                ((D3.f_2) arg1).o((o_2) arg2);
                return unit;
            }
            case 3: {
                ((q_2) arg1).f = s0.f_2.p((H) arg2, L_2.a);
                return unit;
            }
            case 4: {
                androidx.compose.ui.node.a_2 node = (androidx.compose.ui.node.a_2) arg1;
                q_2 ref = (q_2) arg2;
                U_2 chain = node.B;
                // The walk runs only when bit 8 is set in chain.e.i. It starts at chain.d,
                // advances through each node's j link and visits only nodes whose h_2 has bit 8.
                if ((chain.e.i & 8) != 0) {
                    n_2 child = chain.d;
                    while (child != null) {
                        if ((child.h_2 & 8) != 0) {
                            n_2 current = child;
                            N.g_2 stack = null;
                            while (current != null) {
                                if (current instanceof j0_2) {
                                    j0_2 consumer = (j0_2) current;
                                    // A fresh x0.i_2 replaces ref.f only when W() is true;
                                    // otherwise the object already in ref.f, from the caller or an
                                    // earlier node, is the one flagged and passed to s.
                                    if (consumer.W()) {
                                        ref.f = new x0.i_2();
                                        ((x0.i_2) ref.f).h_2 = true;
                                    }
                                    if (consumer.Z()) {
                                        ((x0.i_2) ref.f).g = true;
                                    }
                                    consumer.s((x0.i_2) ref.f);
                                } else {
                                    // A non-consumer m_2 node is expanded into its delegates,
                                    // linked through k_3, counting only those with bit 8. With one
                                    // match the loop continues straight on it. With several, a
                                    // 16-slot stack is made on first need, current is pushed, then
                                    // each further match. Example: three matches leave the stack
                                    // holding the first, second and third, and count 3 falls
                                    // through to fetch the next node.
                                    if ((current.h_2 & 8) != 0 && (current instanceof m_2)) {
                                        n_2 delegate = ((m_2) current).t;
                                        int count = 0;
                                        while (delegate != null) {
                                            if ((delegate.h_2 & 8) != 0) {
                                                count++;
                                                if (count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new N.g_2(new n_2[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.c(current);
                                                        current = null;
                                                    }
                                                    stack.c(delegate);
                                                }
                                            }
                                            delegate = delegate.k_3;
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Nodes that are neither consumers nor single-match m_2 nodes
                                    // end up here, and the next node comes from s0.f_2.f(stack).
                                    current = s0.f_2.f(stack);
                                }
                            }
                        }
                        child = child.j;
                    }
                }
                return unit;
            }
            case 5: {
                s0.L_2 placeable = (s0.L_2) arg1;
                N_2 parentCoordinator = placeable.a().p;
                M_2 placementScope;
                // The scope comes from the parent coordinator's m when there is one; otherwise it
                // comes from getPlacementScope on the owner reached through placeable.a_3.
                if (parentCoordinator != null) {
                    placementScope = parentCoordinator.m;
                } else {
                    placementScope = null;
                }
                if (placementScope == null) {
                    placementScope = ((s_2) s0.f_2.z(placeable.a_3)).getPlacementScope();
                }
                M_2 scope = placementScope;
                J_2 placementBlock = (J_2) arg2;
                Function1<Object, Object> layerBlock = placementBlock.F;
                if (layerBlock == null) {
                    Y_2 coordinator = placeable.a();
                    long position = placementBlock.G;
                    float zIndex = placementBlock.H;
                    // getClass() throws on a null scope before anything is placed. Placement goes
                    // through M_2.d when placementBlock.F is null and through M_2.j with that
                    // layer block otherwise.
                    scope.getClass();
                    M_2.d(coordinator, position, zIndex);
                } else {
                    Y_2 coordinator = placeable.a();
                    long position = placementBlock.G;
                    float zIndex = placementBlock.H;
                    scope.getClass();
                    M_2.j(coordinator, position, zIndex, layerBlock);
                }
                return unit;
            }
            case 6: {
                Y_2 coordinator = (Y_2) arg1;
                d0.m_2 canvas = (d0.m_2) arg2;
                z_2 orientation = Y_2.G;
                coordinator.s0(canvas);
                return unit;
            }
            case 7: {
                s_2 root = (s_2) arg1;
                View view = (p_2) arg2;
                // The holder-to-layout-node entry is removed first because the layout node it
                // returns is the key for dropping the reverse entry, so these two removals must
                // keep this order.
                root.getAndroidViewsHandler$ui_release().removeViewInLayout(view);
                HashMap<androidx.compose.ui.node.a_2, j_2> layoutNodeToHolder = root.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                Object layoutNode = root.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
                t.b(layoutNodeToHolder).remove(layoutNode);
                int[] table = A_2.a;
                // Resets the view's accessibility importance to 0, the platform's
                // IMPORTANT_FOR_ACCESSIBILITY_AUTO value.
                view.setImportantForAccessibility(0);
                return unit;
            }
            case 8: {
                D_2 delegate = (D_2) arg2;
                q0_2 anchor = (q0_2) arg1;
                x0.g_2 xAction = anchor.j;
                x0.g_2 yAction = anchor.k;
                Float lastXAnchor = anchor.h;
                Float lastYAnchor = anchor.i;
                float deltaX = 0.0f;
                float deltaY = 0.0f;
                // Each delta is the action's current value minus the last one saved in anchor.h or
                // anchor.i, and it stays 0 when no value was saved. Example: anchor.h is 10 and
                // the x function now returns 25, so deltaX is 15 and the update below runs.
                if (xAction != null && lastXAnchor != null) {
                    deltaX = ((Number) ((Function0<Object>) xAction.a).c()).floatValue() - lastXAnchor.floatValue();
                }
                if (yAction != null && lastYAnchor != null) {
                    deltaY = ((Number) ((Function0<Object>) yAction.a).c()).floatValue() - lastYAnchor.floatValue();
                }
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeId = delegate.J(anchor.f);
                    r0_2 prev = (r0_2) delegate.w().get(delegate.r);
                    if (prev != null) {
                        // setBoundsInScreen throws IllegalStateException on a sealed node info.
                        // Swallowing it lets the invalidation and the new node's update still run.
                        try {
                            AccessibilityNodeInfo accessibilityNodeInfo = delegate.s;
                            if (accessibilityNodeInfo != null) {
                                accessibilityNodeInfo.setBoundsInScreen(delegate.o(prev));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.i.invalidate();
                    r0_2 newNode = (r0_2) delegate.w().get(nodeId);
                    if (newNode != null) {
                        l_2 newInfo = newNode.a;
                        // The scroll actions are stored in u and v under the new node's id before
                        // F receives newInfo.c.
                        if (newInfo != null && newInfo.c != null) {
                            if (xAction != null) {
                                delegate.u.put(nodeId, xAction);
                            }
                            if (yAction != null) {
                                delegate.v.put(nodeId, yAction);
                            }
                            delegate.F(newInfo.c);
                        }
                    }
                }
                // The current values are saved whether or not anything moved. The first run
                // therefore only records a baseline, and later runs compare against it.
                if (xAction != null) {
                    anchor.h = (Float) ((Function0<Object>) xAction.a).c();
                }
                if (yAction != null) {
                    anchor.i = (Float) ((Function0<Object>) yAction.a).c();
                }
                return unit;
            }
            case 9: {
                x_2 holder = (x_2) arg2;
                x.i_2 cfg = (x.i_2) ((C_2) arg1).getValue();
                // Returns a new x.k_2 built from the holder, the configuration read from the C_2
                // state, and a K1.t that combines holder.f.f's value with that configuration.
                K1.t filteredFlow = new K1.t((x3.d_2) holder.f.f.getValue(), cfg);
                return new x.k_2(holder, cfg, filteredFlow);
            }
            default: {
                c0.d_2 initial = (c0.d_2) arg1;
                // A non-null arg1 is returned as is. Otherwise a value is derived from params.t
                // only when it exists and its s() is true: c0.c_2.b is offset by the position
                // converted from container.v(). When neither holds, the result is null.
                if (initial == null) {
                    z.f_2 params = (z.f_2) arg2;
                    q0.p_2 container = params.t;
                    q0.p_2 apply = null;
                    if (container != null && container.s()) {
                        apply = container;
                    }
                    if (apply != null) {
                        long pos = u3.a_2.N(apply.v());
                        initial = u3.a_2.d(c0.c_2.b, pos);
                    }
                }
                result = initial;
                return result;
            }
        }
    }
}
