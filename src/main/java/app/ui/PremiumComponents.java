/*
 * Holds two composable building blocks for the upgrade screen and a shared font value. TitleHeader
 * stacks a bold 14 sp title over a grey 12 sp subtitle in a column. PremiumSheet opens a dialog
 * whose content is an UpgradeCardContent. Both start a restart group, skip the body when the flags
 * and the composer allow it, end the group, and then attach a block built from the original
 * arguments to the returned scope.
 */
package app.ui;

import android.content.res.Configuration;

public abstract class PremiumComponents {
    public static final E0.m_2 fontFamily = A3.f_2.d(u3.a_2.b());

    public static final void TitleHeader(final java.lang.String title, final java.lang.String subtitle, app.camera.Composer composer, final int i) {
        composer.startRestartGroup(-1458769440);
        // No composer.changed checks are folded into i here, so whether the body can be skipped
        // depends entirely on the flags the caller passed.
        if ((i & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X.o_2 modifier = androidx.compose.foundation.layout.c_2.e(ui.ModifierCompanion.INSTANCE, 1.0F);
            composer.startReplaceableGroup(-483455358);
            q0.F measurePolicy = layouts.Columns.columnMeasurePolicy(layouts.Arrangements.Top, ui.Alignments.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            L.g0_2 localMap = composer.n();
            node.ComposeUiNode.Companion.getClass();
            s0.n_2 constructor = node.NodeFactories.Constructor;
            T.a_2 materializer = measure.Layouts.modifierMaterializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.RuntimeKt.set(composer, measurePolicy, node.NodeFactories.SetMeasurePolicy);
            runtime.RuntimeKt.set(composer, localMap, node.NodeFactories.SetResolvedCompositionLocals);
            s0.h setKeyHash = node.NodeFactories.SetCompositeKeyHash;
            if (composer.inserting || !intrinsics.KotlinIntrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composehelpers.LayoutHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Materializes the column node, so both Text calls become its children in order.
            composehelpers.LayoutHelpers.materializeSkippable(0, materializer, new runtime.SkippableUpdater(composer), composer, 2058660585);
            // The trailing two ints are flag values for Text. The title color is a fixed packed
            // long.
            material.Texts.Text(title, null, graphics.GraphicsKt.colorOf(4292513024L), textunits.TextUnits.sp(14), text.FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200070, 131026);
            material.Texts.Text(subtitle, null, app.graphics.Color.Gray, textunits.TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 131058);
            // Closes the column node and the groups opened above, in reverse order.
            layouts.GroupEnds.endGroups(composer, false, true, false, false);
        }
        app.camera.RecomposeScope scope = composer.endRestartGroup();
        // A block is attached only when endRestartGroup returns a scope. It captures the original
        // i, not any derived flags.
        if (scope != null) {
            scope.block = new app.camera2.ActionDispatcher(i, 6, title, subtitle);
        }
    }

    public static final void PremiumSheet(final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onUpgradeClick, app.camera.Composer composer, final int i) {
        int i2;
        intrinsics.KotlinIntrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        intrinsics.KotlinIntrinsics.checkNotNullParameter(onUpgradeClick, "onUpgradeClick");
        composer.startRestartGroup(1868173165);
        // When the caller left a parameter's flag bits unset, changedInstance decides them:
        // onDismiss adds 4 if it changed or 2 if not, and onUpgradeClick adds 32 or 16.
        if ((i & 6) == 0) {
            if (composer.changedInstance(onDismiss)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composer.changedInstance(onUpgradeClick)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // The body is skipped only when the combined flags masked with 19 equal 18 and the
        // composer is skipping.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = (Configuration) composer.consume(platform.CompositionLocals.LocalConfiguration);
            // Landscape means width strictly greater than height, so a square screen counts as
            // portrait. The flag picks one dimension of the card in UpgradeCardContent.
            boolean z = configuration.screenWidthDp > configuration.screenHeightDp;
            r.l0_2 sheetState = k1.l_2.n(composer);
            // Only onDismiss's bits (mask 14) are passed on, combined with 432.
            dialogs.Dialogs.Dialog(onDismiss, new window.DialogProperties(false), composables.ComposableLambdas.rememberComposableLambda(composer, 284991108, new UpgradeCardContent(z, sheetState, onUpgradeClick, onDismiss)), composer,
                    (i2 & 14) | 432);
        }
        app.camera.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose block receives the incoming i, not the i2 that was worked out here.
            scope.block = new ContentLambda2(onDismiss, onUpgradeClick, i, 0);
        }
    }
}
