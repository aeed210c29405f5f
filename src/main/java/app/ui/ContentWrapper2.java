/*
 * Composable body that wraps a content function. It either takes the composer's Q path or builds a
 * BooleanStateAction from content and locals, keeps it in a composer slot, and passes it to
 * J.S_2.h with SettingsComposables.settingsLambdaH.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2<Object, Object, Object> {
    public final Function0<Object> content;
    public final L.V_2 locals;

    public ContentWrapper2(Function0<Object> content, L.V_2 locals) {
        this.content = content;
        this.locals = locals;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        // The Q path needs the low two bits of the flags to equal 2 and composer.D() to be true.
        // For example, flags 6 have low bits 2 and can take it, while flags 5 have low bits 1 and
        // always run the full body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.V(-58584117);
            Function0<Object> content = this.content;
            boolean changed = composer.f(content);
            Object next = composer.L();
            // A new BooleanStateAction is made only when composer.f reports that content changed
            // or the slot is still empty. A change in locals alone keeps the stored one.
            if (changed || next == L.k_2.a) {
                next = new BooleanStateAction(content, this.locals, 0);
                composer.h0(next);
            }
            composer.r(false);
            Function0<Object> function0 = (Function0<Object>) next;
            J.S_2.h(function0, null, false, null, null, null, null, SettingsComposables.settingsLambdaH, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
