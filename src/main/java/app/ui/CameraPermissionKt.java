/*
 * Renders a permission rationale page for camera and gallery access, whose button runs the
 * caller's onRequestPermission. When the dirty bits and composer.D() allow it, all drawing is
 * skipped. Otherwise a box with a background holds a scrollable, padded column with a title, a
 * description, an annotated instruction with one highlighted phrase, a privacy note and the
 * button. The box and the column are each set up by the same sequence of composer calls and the
 * same three s0.i_2 setters. Either way, a non-null scope from composer.v() gets an
 * ActionDispatcher holding changed, onRequestPermission and the modifier in effect.
 */
package app.ui;

import J.B1_2;

import java.util.ArrayList;

import app.camera2.ActionDispatcher;
import kotlin.jvm.functions.Function0;

public abstract class CameraPermissionKt {
    /**
     * Built once when the class loads; only the title's B1_2.b call passes it, and the other texts
     * pass null in that slot.
     */
    public static final E0.m_2 scope = A3.f_2.d(u3.a_2.b());

    public static final void CameraPermissionRationale(Function0<Object> onRequestPermission, X.o_2 modifier, L.o_2 composer, int changed) {
        Integer zero = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRequestPermission, "onRequestPermission");
        composer.W(523399616);
        // Bit 4 or 2 records whether composer.h reported onRequestPermission as changed, and 0x30
        // is always added. With changed = 0, h false gives 2 | 0x30 = 0x32 and h true gives 0x34.
        int dirty = changed | (composer.h(onRequestPermission) ? 4 : 2) | 0x30;
        X.o_2 modifier2;
        // Mask 0x13 keeps bits 0x10, 0x02 and 0x01, and 0x10 is always present, so the test equals
        // 18 only when 0x02 is set and 0x01 is clear. 0x32 & 0x13 = 0x12 skips if D() is true;
        // 0x34 & 0x13 = 0x10 draws.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
            // Only on this path does the caller's modifier reach the recomposeScope; the drawing
            // path replaces it with companion.
            modifier2 = modifier;
        } else {
            t0.P_2 compositionLocalValue = (t0.P_2) composer.k(t0.Y_2.o);
            r.l0_2 scrollState = k1.l_2.n(composer);
            X.l_2 companion = X.l_2.a;
            X.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            long backgroundColor = d0.o_2.b;
            H2.e_2 shape = d0.x_2.a;
            X.o_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, shape);
            composer.V(733328855);
            q0.F boxPolicy = v.o_2.c(X.b_2.f, false, composer);
            composer.V(-1323940314);
            int compositeKeyHash = composer.P;
            L.g0_2 localMap = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeConstructor = s0.i_2.b;
            T.a_2 skippableContent = q0.U_2.g(background);
            composer.Y();
            // composer.O picks between m(nodeConstructor) and k0(). The column below repeats this
            // choice with the same constructor and setters.
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.k0();
            }
            s0.h setMeasurePolicy = s0.i_2.e;
            L.p_2.P(composer, boxPolicy, setMeasurePolicy);
            s0.h setLocalMap = s0.i_2.d;
            L.p_2.P(composer, localMap, setLocalMap);
            s0.h setCompositeKeyHash = s0.i_2.f;
            // The key-hash setter runs only when O is true or L() differs from the hash read from
            // P above, so an unchanged hash skips the call.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                B1.d_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B1.d_2.v(composer, skippableContent, composer, zero, 2058660585);
            X.o_2 scrolled = k1.l_2.p(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), scrollState);
            // 24 is used twice: as padding around the scrolled content and, through v.f_2, as the
            // value handed to the column policy.
            float spacing = 24;
            X.o_2 padded = androidx.compose.foundation.layout.a_2.i(scrolled, spacing);
            X.g_2 alignment = X.b_2.j;
            X.o_2 aligned = androidx.compose.foundation.layout.b_2.a.a(padded, alignment);
            X.e_2 horizontalAlignment = X.b_2.q;
            v.d_2 arrangement = v.i_2.a;
            v.f_2 spacedBy = new v.f_2(spacing);
            composer.V(-483455358);
            q0.F columnPolicy = v.t.a(spacedBy, horizontalAlignment, composer);
            composer.V(-1323940314);
            int columnKeyHash = composer.P;
            L.g0_2 columnLocalMap = composer.n();
            T.a_2 columnContent = q0.U_2.g(aligned);
            composer.Y();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.k0();
            }
            L.p_2.P(composer, columnPolicy, setMeasurePolicy);
            L.p_2.P(composer, columnLocalMap, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                B1.d_2.s(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            B1.d_2.v(composer, columnContent, composer, zero, 2058660585);
            long titleColor = d0.o_2.f;
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            K0.f_2 centerAlign = new K0.f_2(3);
            B1_2.b("Camera and Media access Required", null, titleColor, titleSize, null, scope, 0L, centerAlign, 0L, 0, false, 0, 0, null, composer,
                    1576326, 130482);
            B1_2.b("To capture stunning photos in the distinctive 65:24 format, we need access to your device's Camera and Gallery.",
                    null, titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, composer, 3462, 130546);
            // The instruction is assembled directly in builder. Plain text goes into its
            // StringBuilder f, and one style range is pushed onto both the stack j and the span
            // list g.
            z0.c_2 builder = new z0.c_2();
            StringBuilder text = builder.f;
            text.append("For the gallery feature to work correctly, please select ");
            z0.p_2 highlightStyle = new z0.p_2(d0.x_2.c(4292513024L), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534);
            // The range starts at the current text length, 57, which is the length of the prefix
            // sentence, so the highlight begins at the opening quote of "Allow all".
            z0.b_2 styleRange = new z0.b_2(highlightStyle, text.length(), 0, 12);
            ArrayList styleStack = builder.j;
            styleStack.add(styleRange);
            ArrayList spanStyles = builder.g;
            spanStyles.add(styleRange);
            int styleIndex = styleStack.size() - 1;
            try {
                text.append("\"Allow all\"");
            } finally {
                // a(styleIndex) sits in finally, so it runs even if the append throws, and it
                // receives the index of the range just pushed.
                builder.a(styleIndex);
            }
            text.append(" when prompted for Photos and Videos access.");
            String s = text.toString();
            ArrayList spanRanges = new ArrayList<>(spanStyles.size());
            int spanCount = spanStyles.size();
            // Span, paragraph and annotation entries are each converted with the final text
            // length: 112 here, that is 57 + 11 for the quoted phrase + 44 for the rest.
            for (int index = 0; index < spanCount; index++) {
                spanRanges.add(((z0.b_2) spanStyles.get(index)).a(text.length()));
            }
            boolean noSpans = spanRanges.isEmpty();
            ArrayList noRanges = null;
            // Empty span and paragraph lists become null. An empty annotation list falls back to
            // noRanges, which is null, before the lists reach z0.e_2.
            if (noSpans) {
                spanRanges = null;
            }
            ArrayList paragraphStyles;
            ArrayList paragraphRanges = new ArrayList<>((paragraphStyles = builder.h).size());
            int paragraphCount = paragraphStyles.size();
            for (int index = 0; index < paragraphCount; index++) {
                paragraphRanges.add(((z0.b_2) paragraphStyles.get(index)).a(text.length()));
            }
            if (paragraphRanges.isEmpty()) {
                paragraphRanges = null;
            }
            ArrayList annotations;
            ArrayList annotationRanges = new ArrayList<>((annotations = builder.i).size());
            int annotationCount = annotations.size();
            for (int index = 0; index < annotationCount; index++) {
                annotationRanges.add(((z0.b_2) annotations.get(index)).a(text.length()));
            }
            ArrayList annotationList = !annotationRanges.isEmpty() ? annotationRanges : noRanges;
            z0.e_2 annotatedText = new z0.e_2(s, spanRanges, paragraphRanges, annotationList);
            long bodyColor = d0.o_2.f;
            B1_2.c(annotatedText, null, bodyColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, null, null, composer, 3456);
            B1_2.b("Your privacy is important to us. We only access the photos taken within this app to display them within the Gallery part of this app. Your media stays offline on your device.",
                    null, d0.o_2.d, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, composer, 3462,
                    130546);
            v.Q_2 contentPadding = J.C_2.a;
            J.B_2 buttonColors = J.C_2.a(d0.o_2.b, bodyColor, composer, 12);
            // From here modifier2 is companion, not the modifier parameter. Both the button's
            // modifier and the recomposeScope use it.
            modifier2 = companion;
            // dirty & 0xe forwards onRequestPermission's change bits (4 or 2) into the button's
            // flags, ORed with the fixed bits 0x30180c30. For example, 0x34 & 0xe = 4.
            J.S_2.a(onRequestPermission,
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.k(modifier2, 0.0F, 16, 1),
                    48), false, shape, buttonColors, null, i3.a_2.a((float) 0.5, bodyColor), null, null, ExtraComposables.a, composer, dirty & 0xe | 0x30180c30,
                    420);
            v.J_2.b(composer, false, true, false, false);
            v.J_2.b(composer, false, true, false, false);
        }
        L.l0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // Stores the original changed rather than dirty, together with onRequestPermission and
            // modifier2.
            recomposeScope.d = new ActionDispatcher(changed, 5, onRequestPermission, modifier2);
        }
    }
}
