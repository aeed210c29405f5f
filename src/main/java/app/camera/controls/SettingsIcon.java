/*
 * A singleton two-argument composable lambda that builds a 24-by-24 vector named "Filled.Settings"
 * and hands it, with the string "Settings", to c0_2.b. The vector lives in the static field
 * u3.a_2.c, so the path is built on the first non-skipped call and reused afterward by this and
 * any other code reading that field.
 */
package app.camera.controls;

import D1.X_2;

import J.c0_2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class SettingsIcon implements Function2<Object, Object, Object> {
    public static final SettingsIcon instance = new SettingsIcon();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        L.o_2 composer = (L.o_2) composerObject;
        // Skips only when the low two bits of changed equal 2 and composer.D() is true: changed 2
        // or 6 skips, while 0, 1 or 3 go on to draw.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h0.f_2 imageVector = u3.a_2.c;
            // The gear vector is built once and cached.
            if (imageVector == null) {
                h0.e_2 imageVectorBuilder = new h0.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = h0.G.a;
                app.graphics.D_2 solidBrush = new app.graphics.D_2(d0.o_2.b);
                X_2 pathBuilder = new X_2(3);
                // nodes is the builder's field f; the same list later receives one node directly
                // and is passed to h0.e_2.a at the end.
                ArrayList nodes = pathBuilder.f;
                // The outer outline begins at 19.14,12.94, and the call just before b() names that
                // point again, so it ends where it started.
                pathBuilder.j(19.14F, 12.94F);
                pathBuilder.d(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                pathBuilder.d(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                pathBuilder.i(2.03F, -1.58F);
                pathBuilder.d(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                pathBuilder.i(-1.92F, -3.32F);
                pathBuilder.d(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                pathBuilder.i(-2.39F, 0.96F);
                pathBuilder.d(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                pathBuilder.h(14.4F, 2.81F);
                pathBuilder.d(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                pathBuilder.g(-3.84F);
                pathBuilder.d(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                pathBuilder.h(9.25F, 5.35F);
                pathBuilder.c(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                pathBuilder.h(5.24F, 5.33F);
                pathBuilder.d(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                pathBuilder.h(2.74F, 8.87F);
                pathBuilder.c(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                pathBuilder.i(2.03F, 1.58F);
                pathBuilder.c(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                pathBuilder.k(0.02F, 0.64F, 0.07F, 0.94F);
                pathBuilder.i(-2.03F, 1.58F);
                pathBuilder.d(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                pathBuilder.i(1.92F, 3.32F);
                pathBuilder.d(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                pathBuilder.i(2.39F, -0.96F);
                pathBuilder.d(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                pathBuilder.i(0.36F, 2.54F);
                pathBuilder.d(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                pathBuilder.g(3.84F);
                pathBuilder.d(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                pathBuilder.i(0.36F, -2.54F);
                pathBuilder.d(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                pathBuilder.i(2.39F, 0.96F);
                pathBuilder.d(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                pathBuilder.i(1.92F, -3.32F);
                pathBuilder.d(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                pathBuilder.h(19.14F, 12.94F);
                pathBuilder.b();
                // Inner ring: read as offsets from 12,15.6, the end points -3.6,-3.6, then
                // 3.6,-3.6, then 3.6,3.6 reach 8.4,12, then 12,8.4, then 15.6,12, each 3.6 from
                // 12,12; the node added next ends back at 12,15.6.
                pathBuilder.j(12.0F, 15.6F);
                pathBuilder.d(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                pathBuilder.k(1.62F, -3.6F, 3.6F, -3.6F);
                pathBuilder.k(3.6F, 1.62F, 3.6F, 3.6F);
                nodes.add(new h0.p_2(13.98F, 15.6F, 12.0F, 15.6F));
                pathBuilder.b();
                h0.e_2.a(imageVectorBuilder, nodes, solidBrush);
                imageVector = imageVectorBuilder.b();
                // Once stored here, the null check above fails on later calls and the cached
                // vector is used without rebuilding.
                u3.a_2.c = imageVector;
            }
            // Reached on every non-skipped call, with either the freshly built or the cached
            // vector.
            c0_2.b(imageVector, "Settings", null, d0.o_2.f, composer, 3120, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
