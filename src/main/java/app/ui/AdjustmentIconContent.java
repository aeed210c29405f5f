/*
 * Composable content lambda whose branch is picked by kind: kind 0 draws the grain-adjust icon,
 * kind 1 draws the border-toggle icon, and any other kind lays out a box with an "EV" text label.
 * For kinds 0 and 1, data must be a Success state, and one of its flags chooses between a fixed
 * highlight colour and ColorFactory.inactiveTint. For the default branch, data must be the
 * exposure String. Every branch first checks the Compose changed flags and skips drawing when
 * nothing changed and the composer allows skipping. Every branch returns Unit.
 */
package app.ui;

import kotlin.Unit;
import app.camera.ComposeRuntime;
import app.camera.Composer;
import kotlin.jvm.internal.Intrinsics;
import textunits.TextUnits;
import app.crop.Success;
import app.foundation.BoxKt;
import app.foundation.ComposerEndGroup;
import app.functions.Function2;
import app.graphics.ColorFactory;
import app.graphics.ColorKt;
import app.layout.AlignmentCompanion;
import app.layout.ModifierCompanion;
import app.material.IconKt;
import app.material.TextKt;
import app.measure.LayoutKt;
import app.node.ComposeUiNodeCompanion;
import app.shared.SharedHelpers;
import app.util.BorderStrokeKt;

public final class AdjustmentIconContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the grain icon, 1 for the border icon, and any other
     * value for the EV label box.
     */
    public final int kind;
    /**
     * Cast inside each branch, to Success for kinds 0 and 1 and to String otherwise, so a
     * mismatched value fails with ClassCastException when invoke runs.
     */
    public final Object data;

    public AdjustmentIconContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed mask equal 2 and the composer reports
                // skipping, the previous output is reused and no icon is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tint follows showGrainSlider: when the slider is shown the icon gets the
                    // highlight colour, otherwise the shared inactive tint.
                    IconKt.Icon(BorderStrokeKt.painterResource(2131165350, composer), "Adjust grain", null,
                            ((Success) data).showGrainSlider ? ColorKt.Color(4294944000L) : ColorFactory.inactiveTint,
                            composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same pattern as the grain icon, but the tint follows addBorder, so the icon
                    // is highlighted while a border is enabled.
                    IconKt.Icon(BorderStrokeKt.painterResource(2131165349, composer), "Toggle border", null,
                            ((Success) data).addBorder ? ColorKt.Color(4294944000L) : ColorFactory.inactiveTint,
                            composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box layout holding the exposure value label
                    X.o_2 modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F);
                    X.g_2 alignment = AlignmentCompanion.boxAlignment;
                    String exposureValue = (String) data;
                    // The replaceable groups and the reusable node opened from here on are not
                    // closed inside this branch until the final ComposerEndGroup.endBox call, so
                    // that call has to stay the last step.
                    composer.startReplaceableGroup(733328855);
                    q0.F measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    L.g0_2 locals = composer.currentCompositionLocalMap();
                    s0.n_2 factory = ComposeUiNodeCompanion.constructor;
                    T.a_2 materializer = LayoutKt.materializerOf(modifier);
                    composer.startReusableNode();
                    // On first composition a new layout node is built from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                    ComposeRuntime.set(composer, locals, ComposeUiNodeCompanion.setCompositionLocals);
                    s0.h setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids redundant node updates on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        SharedHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Applies the modifier chain to the node before the text content is emitted
                    // inside it.
                    materializer.invoke(new L.x0_2(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Prefixes the raw string, so data "+1.0" gives the label "EV +1.0".
                    String label = "EV " + exposureValue;
                    E0.m_2 font = ImportScreensKt.textStyle;
                    // Fixed 16 sp text size, drawn in the same highlight colour as the active
                    // icons.
                    long fontSize = TextUnits.sp(16);
                    TextKt.Text(label, null, ColorKt.Color(4294944000L), fontSize, null, font, 0L, new K0.f_2(3), 0L, 0,
                            false, 0, 0, null, composer, 1576320, 130482);
                    ComposerEndGroup.endBox(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
