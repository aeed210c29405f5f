/*
 * Icon content for three toggles, picked by kind. Kinds 0 and 1 draw drawable resources described
 * as the level indicator and the frame guides, and any other kind draws a vector built in code.
 * Every kind takes its tint from active, with d0.x_2.c when on and d0.o_2.d when off. Drawing is
 * skipped when the low changed bits equal 2 and composer.D() is true.
 */
package app.camera.controls;

import D1.X_2;

import J.c0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIconContent implements Function2 {
    public final int kind;
    public final boolean active;

    public ToggleIconContent(int kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        switch (kind) {
            case 0: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The resource id is loaded through i3.a_2.p on each pass; the string is the
                    // content description.
                    c0_2.a(i3.a_2.p(2131165354, composer), "Toggle level indicator", null,
                            active ? d0.x_2.c(4292513024L) : d0.o_2.d, composer, 48, 4);
                }
                return unit;
            }

            case 1: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    c0_2.a(i3.a_2.p(2131165349, composer), "Toggle frame guides", null,
                            active ? d0.x_2.c(4292513024L) : d0.o_2.d, composer, 48, 4);
                }
                return unit;
            }

            default: {
                L.o_2 composer = (L.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Built once, then cached for later compositions
                    h0.f_2 addIcon = A3.f_2.d;
                    // The cache is a static field, so the first instance of any kind to reach this
                    // branch builds the vector and all later ones reuse it.
                    if (addIcon == null) {
                        // The vector is named Outlined.Add and is 24 by 24 in both size and
                        // viewport.
                        h0.e_2 iconBuilder = new h0.e_2("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = h0.G.a;
                        app.graphics.D_2 fill = new app.graphics.D_2(d0.o_2.b);
                        X_2 path = new X_2(3);
                        ArrayList nodes = path.f;
                        // The path calls fill nodes in this order, and the list is handed to
                        // h0.e_2.a with the fill, so adding or reordering calls changes the shape.
                        path.j(19.0F, 13.0F);
                        path.g(-6.0F);
                        path.m(6.0F);
                        path.g(-2.0F);
                        path.m(-6.0F);
                        path.f(5.0F);
                        path.m(-2.0F);
                        path.g(6.0F);
                        // This node goes straight into the list between path calls, so its place
                        // in the sequence depends on where this line sits.
                        nodes.add(new h0.A_2(5.0F));
                        path.g(2.0F);
                        path.m(6.0F);
                        path.g(6.0F);
                        path.m(2.0F);
                        path.b();
                        // The path must be complete, including the b() call, before its nodes are
                        // added to the builder and the icon is built.
                        h0.e_2.a(iconBuilder, nodes, fill);
                        addIcon = iconBuilder.b();
                        A3.f_2.d = addIcon;
                    }

                    long tint = active ? d0.x_2.c(4292513024L) : d0.o_2.d;
                    c0_2.b(addIcon, "Toggle gridlines", null, tint, composer, 48, 4);
                }
                return unit;
            }
        }
    }
}
