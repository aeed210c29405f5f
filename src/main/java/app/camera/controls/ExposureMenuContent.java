/*
 * Fills a dropdown menu in one of two modes, fixed by which constructor ran. Mode 0 emits a header
 * item, an S_2.b call and one item per shutter speed in longOptions; each item is labelled by
 * ExposureItemLabel and clicked through ExposureItemClick. Mode 1 emits one item per integer step
 * in options, labelled by ExposureOptionLabel and clicked through SetExposureAction. In both modes
 * each click action is cached in a composer slot and rebuilt only when its inputs change.
 */
package app.camera.controls;

import J.S_2;

import L.Q0_2;
import L.Q_2;
import L.V_2;

import app.camera2.CameraViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ExposureMenuContent implements Function3 {
    public final int kind;
    public final Q0_2 options;
    public final CameraViewModel viewModel;
    public final Q0_2 longOptions;
    public final V_2 menuExpanded;

    /**
     * In mode 0, options holds the selected shutter speed and is passed to the header and to every
     * ExposureItemLabel; longOptions holds the list of speeds.
     */
    public ExposureMenuContent(CameraViewModel viewModel, V_2 options, V_2 menuExpanded, V_2 longOptions) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.options = options;
        this.menuExpanded = menuExpanded;
        this.longOptions = longOptions;
    }

    /**
     * Mode 1 swaps the roles: options holds the list of steps and longOptions holds the selected
     * step. Both constructors take the same four types, so the argument order alone picks the
     * mode.
     */
    public ExposureMenuContent(V_2 options, CameraViewModel viewModel, V_2 longOptions, V_2 menuExpanded) {
        this.kind = 1;
        this.options = options;
        this.viewModel = viewModel;
        this.longOptions = longOptions;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the DropdownMenu scope is null, before anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((v.u_2) scope, "$this$DropdownMenu");
        // Only Q() runs when bits 0x11 of changed equal 16 and composer.D() is true; e.g. changed
        // 0x10 can take this path, but 0x11 never does.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            switch (kind) {
                case 0:
                    T.a_2 headerText = T.f_2.b(composer, 1835841479, new IndicatorContent(1, options));
                    composer.V(352081295);
                    boolean modelChanged = composer.h(viewModel);
                    Q_2 empty = L.k_2.a;
                    Object remembered = composer.L();
                    // The header action is rebuilt only when composer.h reports a new view model
                    // or the slot still holds the L.k_2.a marker; otherwise the stored
                    // CameraModeAction is reused.
                    if (modelChanged || remembered == empty) {
                        remembered = new CameraModeAction(1, menuExpanded, viewModel);
                        composer.h0(remembered);
                    }
                    Function0 onHeaderClick = (Function0) remembered;
                    composer.r(false);

                    X.o_2 headerBackground = androidx.compose.foundation.a_2.a(X.l_2.a, d0.o_2.b, d0.x_2.a);
                    S_2.d(headerText, onHeaderClick, headerBackground, false, null, null, null, composer, 390);

                    S_2.b(null, 1, d0.o_2.c, composer, 432, 1);

                    // Items follow list order; an empty list leaves just the header and the S_2.b
                    // call.
                    Iterator iterator = ((List) longOptions.getValue()).iterator();
                    while (iterator.hasNext()) {
                        long speed = ((Number) iterator.next()).longValue();
                        T.a_2 itemText = T.f_2.b(composer, 1567502796, new ExposureItemLabel(viewModel, speed, options));
                        composer.V(2040104684);
                        // The non-short-circuit | runs both composer.h and composer.e for every
                        // item, so the action is rebuilt when either the view model or this speed
                        // changes.
                        boolean itemChanged = composer.h(viewModel) | composer.e(speed);
                        Object itemRemembered = composer.L();
                        if (itemChanged || itemRemembered == empty) {
                            itemRemembered = new ExposureItemClick(viewModel, speed, menuExpanded);
                            composer.h0(itemRemembered);
                        }
                        Function0 onItemClick = (Function0) itemRemembered;
                        composer.r(false);

                        X.o_2 itemBackground = androidx.compose.foundation.a_2.a(X.l_2.a, d0.o_2.b, d0.x_2.a);
                        S_2.d(itemText, onItemClick, itemBackground, false, null, null, null, composer, 390);
                    }
                    // Mode 0 returns here and never reaches the break below.
                    return Unit.INSTANCE;

                default:
                    // Each element must be a Number; its int value is both the label and the step
                    // the click applies.
                    for (Object number : (Iterable) options.getValue()) {
                        int step = ((Number) number).intValue();
                        T.a_2 stepText = T.f_2.b(composer, -1936944882, new ExposureOptionLabel(step, longOptions));
                        composer.V(2040186631);
                        boolean stepChanged = composer.h(viewModel) | composer.d(step);
                        Object stepRemembered = composer.L();
                        if (stepChanged || stepRemembered == L.k_2.a) {
                            stepRemembered = new SetExposureAction(step, menuExpanded, viewModel);
                            composer.h0(stepRemembered);
                        }
                        Function0 onStepClick = (Function0) stepRemembered;
                        composer.r(false);

                        X.o_2 stepBackground = androidx.compose.foundation.a_2.a(X.l_2.a, d0.o_2.b, d0.x_2.a);
                        S_2.d(stepText, onStepClick, stepBackground, false, null, null, null, composer, 390);
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
