/*
 * Supplies the content of three different screens through one two-argument function object, with
 * kind choosing the branch on every call. Each branch casts its composer and change flags from the
 * two arguments. It stops early through $composer.Q() when the flags and $composer.D() allow it,
 * and otherwise emits nested containers, text and buttons in a fixed open-then-close order. action
 * is passed on in every branch: to BackButtonContent in kind 0 and to J.S_2 button calls in the
 * others. Every branch returns kotlin.Unit.
 */
package app.ui;

import J.B1_2;
import app.camera2.CameraMode;
import app.crop.CropViewModel2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of three screens picked by kind: 0 the top app bar, 1 the upgrade sheet, any other
 * value the zoom mode dialog. The types of state and extra depend on kind. Kind 0 casts them to
 * CropViewModel2 and L.Q0_2, kind 1 to r.l0_2 and Function0, and any other kind to CameraMode and
 * r.l0_2. A mismatch fails with ClassCastException when h runs, not when the object is built.
 */
public final class ScreenContent implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction. 0 and 1 select their own branches, and every other value, negative or
     * large, falls through to the zoom dialog branch.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve all branches; its real type is checked only by the
     * cast inside the branch that runs.
     */
    public final Object state;
    public final Function0<Object> action;
    /**
     * Cast per branch like state. In kind 1 it becomes the second button's click handler, and in
     * the default branch it is the scroll state of the text column.
     */
    public final Object extra;

    /**
     * The argument order differs from the field order, with kind last. No argument is checked
     * here.
     */
    public ScreenContent(Object state, Function0<Object> action, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Sets kind to 0, so an instance built this way always takes the top app bar branch.
     */
    public ScreenContent(Function0<Object> action, CropViewModel2 state, L.V_2 extra) {
        this.kind = 0;
        this.action = action;
        this.state = state;
        this.extra = extra;
    }

    /**
     * In every branch, composerArg must be an L.o_2 and changedArg a Number. Both casts run before
     * the skip check, so a wrong type throws even on a skipped pass.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        switch (kind) {
            case 0: {
                // Top app bar
                L.o_2 $composer = (L.o_2) composerArg;
                // Only the low two bits of changed matter. Changed 6 gives 6 & 3 = 2, so the body
                // is skipped if $composer.D() also returns true. Changed 7 gives 3 and always
                // renders, and D() is not even called.
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    // The title content is built directly from
                    // PhotoToolbarContent.CROP_IMAGE_TITLE with a fixed number and false. Unlike
                    // the two lambdas below, it is not passed through T.f_2.b with the composer.
                    T.a_2 contentLambda = new T.a_2(-1286245306, false, PhotoToolbarContent.CROP_IMAGE_TITLE);
                    T.a_2 actionLambda = T.f_2.b($composer, 1101458519, new BackButtonContent(action, 1));
                    // Both kind 0 casts happen here, and only on a pass that is not skipped.
                    // TopBarActionsLambda receives the cast values with 0 as its third argument.
                    T.a_2 topBarActions = T.f_2.b($composer, 88829262, new TopBarActionsLambda((CropViewModel2) state, (L.Q0_2) extra, 0));
                    L.R0_2 local = J.N_2.a;
                    // color2 and color3 both read field q of the same lookup. Because the call
                    // below passes color1, color3, color2, its second and third colour slots get
                    // the same value.
                    long color1 = ((J.L_2) $composer.k(local)).p;
                    long color2 = ((J.L_2) $composer.k(local)).q;
                    long color3 = ((J.L_2) $composer.k(local)).q;
                    // The colours object from J.S_2.k is built inside this call, after the three
                    // reads above. The two null slots and 3462 are passed as given.
                    J.A_2.b(contentLambda, null, actionLambda, topBarActions, null, J.S_2.k(color1, color3, color2, 0L, $composer, 18), $composer, 3462);
                }
                return unit;
            }
            case 1: {
                // Upgrade to Pro sheet
                L.o_2 $composer = (L.o_2) composerArg;
                // Read once and used only for the skip test; nested content gets zero instead of
                // these flags.
                int changed = ((Number) changedArg).intValue();
                // Boxed once and reused as the zero argument of every B1.d_2.v call and of
                // rowContent.g, so all nested content receives 0.
                Integer zero = 0;
                if ((changed & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    float horizontalPadding = 24;
                    // horizontalPadding 24 is reused below as the second padding value of the
                    // scrolling column, so changing it moves both.
                    X.o_2 boxModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, horizontalPadding, 0.0F, 2);
                    // These casts run only on a pass that is not skipped, so a wrong state or
                    // extra type shows up the first time this sheet actually renders.
                    r.l0_2 scrollState = (r.l0_2) state;
                    Function0<Object> secondaryAction = (Function0<Object>) extra;
                    // Every container in this method is emitted with the same sequence. It calls V
                    // with the container's number, builds the policy, calls V(-1323940314), reads
                    // $composer.P and $composer.n(), wraps the modifier with q0.U_2.g, and calls
                    // Y. It then calls m(factory) or k0 depending on $composer.O, sets the policy
                    // and local map through L.p_2.P, updates the hash, and starts the content.
                    // Copying a container means copying the whole sequence in this order.
                    $composer.V(733328855);
                    q0.F boxPolicy = v.o_2.c(X.b_2.f, false, $composer);
                    $composer.V(-1323940314);
                    int compoundHash = $composer.P;
                    L.g0_2 localMap = $composer.n();
                    // The result is discarded, but the call still throws NullPointerException if
                    // s0.j_2.e is null, before the factory and setters are read.
                    s0.j_2.e.getClass();
                    s0.n_2 factory = s0.i_2.b;
                    T.a_2 boxContent = q0.U_2.g(boxModifier);
                    $composer.Y();
                    // The same $composer.O flag is tested again in the hash check below, so both
                    // steps take the same path on a given pass.
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    s0.h setPolicy = s0.i_2.e;
                    L.p_2.P($composer, boxPolicy, setPolicy);
                    s0.h setLocalMap = s0.i_2.d;
                    L.p_2.P($composer, localMap, setLocalMap);
                    s0.h setCompoundHash = s0.i_2.f;
                    // setCompoundHash runs through B1.d_2.s when O is set or when $composer.L()
                    // differs from compoundHash. Intrinsics.areEqual compares with equals, so an
                    // equal stored hash from an earlier pass skips the call.
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compoundHash)) {
                        B1.d_2.s(compoundHash, $composer, compoundHash, setCompoundHash);
                    }
                    // Content of the outer box starts here; everything up to the last v.J_2.b call
                    // of this branch is emitted inside it.
                    B1.d_2.v($composer, boxContent, $composer, zero, 2058660585);
                    // The column is built in this order: full width from c_2.e, then k1.l_2.p with
                    // scrollState, then padding values 0, 24, 0, 100 with a trailing 5 passed as
                    // given. Only this column is given the scroll state, not the box.
                    X.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(k1.l_2.p(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), scrollState), 0.0F, horizontalPadding, 0.0F, 100, 5);
                    X.e_2 centerHorizontally = X.b_2.q;
                    v.d_2 unusedArrangement = v.i_2.a;
                    // spacing 16 is shared by four arrangements: this column, the feature row and
                    // both feature columns.
                    float spacing = 16;
                    v.f_2 columnArrangement = new v.f_2(spacing);
                    $composer.V(-483455358);
                    q0.F columnPolicy = v.t.a(columnArrangement, centerHorizontally, $composer);
                    $composer.V(-1323940314);
                    int columnHash = $composer.P;
                    L.g0_2 columnLocalMap = $composer.n();
                    T.a_2 columnContent = q0.U_2.g(columnModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, columnPolicy, setPolicy);
                    L.p_2.P($composer, columnLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), columnHash)) {
                        B1.d_2.s(columnHash, $composer, columnHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, columnContent, $composer, zero, 2058660585);
                    // The title uses PremiumFeatures.titleFont at 20 sp with K0.f_2(3). The
                    // subtitle below passes the same K0.f_2(3) and textColor at 12 sp but no font.
                    E0.m_2 titleFont = PremiumFeatures.titleFont;
                    long textColor = d0.o_2.f;
                    B1_2.b("Upgrade to Pro", null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, titleFont, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, $composer, 1576326, 130482);
                    B1_2.b("Get lifetime access to all premium features with a one-time purchase", null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, new K0.f_2(3), 0L, 0, false, 0, 0, null, $composer, 3462, 130546);
                    X.o_2 rowFill = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                    float smallPadding = 4;
                    // smallPadding 4 is used here and again for the buttons column further down.
                    X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(rowFill, 0.0F, smallPadding, 1);
                    v.f_2 rowArrangement = new v.f_2(spacing);
                    $composer.V(693286680);
                    // The feature block is a row holding two columns, spaced by the same 16 and
                    // aligned with X.b_2.m.
                    q0.F rowPolicy = v.W_2.a(rowArrangement, X.b_2.m, $composer);
                    $composer.V(-1323940314);
                    int rowHash = $composer.P;
                    L.g0_2 rowLocalMap = $composer.n();
                    T.a_2 rowContent = q0.U_2.g(rowModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, rowPolicy, setPolicy);
                    L.p_2.P($composer, rowLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), rowHash)) {
                        B1.d_2.s(rowHash, $composer, rowHash, setCompoundHash);
                    }
                    // Unlike the other containers, the row's content starts through rowContent.g
                    // with a new L.x0_2 wrapper, and V(2058660585) follows as a separate call.
                    // B1.d_2.v elsewhere receives that same number as its last argument.
                    rowContent.g(new L.x0_2($composer), $composer, zero);
                    $composer.V(2058660585);
                    // Both feature columns use a modifier from v.X_2.a() and start alignment
                    // X.b_2.p, so they are built the same way apart from their rows.
                    X.o_2 leftColumnModifier = v.X_2.a();
                    v.f_2 leftArrangement = new v.f_2(spacing);
                    $composer.V(-483455358);
                    X.e_2 start = X.b_2.p;
                    q0.F leftPolicy = v.t.a(leftArrangement, start, $composer);
                    $composer.V(-1323940314);
                    int leftHash = $composer.P;
                    L.g0_2 leftLocalMap = $composer.n();
                    T.a_2 leftContent = q0.U_2.g(leftColumnModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, leftPolicy, setPolicy);
                    L.p_2.P($composer, leftLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), leftHash)) {
                        B1.d_2.s(leftHash, $composer, leftHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, leftContent, $composer, zero, 2058660585);
                    // Each featureRow call gets a title, a description and 54. The left column
                    // holds the first two of the four features.
                    PremiumFeatures.featureRow("Full Resolution Photos", "Save photos in maximum quality", $composer, 54);
                    PremiumFeatures.featureRow("Location Data", "Save location information with your photos", $composer, 54);
                    // These four calls close the left column. They use the false, true, false,
                    // false pattern that v.J_2.b receives everywhere else, written out directly.
                    $composer.r(false);
                    $composer.r(true);
                    $composer.r(false);
                    $composer.r(false);
                    // The right column repeats the left one's setup and holds the other two
                    // features.
                    X.o_2 rightColumnModifier = v.X_2.a();
                    v.f_2 rightArrangement = new v.f_2(spacing);
                    $composer.V(-483455358);
                    q0.F rightPolicy = v.t.a(rightArrangement, start, $composer);
                    $composer.V(-1323940314);
                    int rightHash = $composer.P;
                    L.g0_2 rightLocalMap = $composer.n();
                    T.a_2 rightContent = q0.U_2.g(rightColumnModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, rightPolicy, setPolicy);
                    L.p_2.P($composer, rightLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), rightHash)) {
                        B1.d_2.s(rightHash, $composer, rightHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, rightContent, $composer, zero, 2058660585);
                    PremiumFeatures.featureRow("All Film Simulations", "Access the complete preset collection", $composer, 54);
                    PremiumFeatures.featureRow("Ad-Free Experience", "Never see any advertisements", $composer, 54);
                    // Counted against the opens above, these three calls end the right column, the
                    // feature row and the scrolling column, leaving only the outer box open.
                    v.J_2.b($composer, false, true, false, false);
                    v.J_2.b($composer, false, true, false, false);
                    v.J_2.b($composer, false, true, false, false);
                    X.g_2 bottomAlignment = X.b_2.l;
                    // The buttons column is therefore a direct child of the box, placed with
                    // bottomAlignment through b_2.a.a, and it is outside the column that gets
                    // scrollState.
                    X.o_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, bottomAlignment);
                    long backgroundColor = d0.o_2.b;
                    H2.e_2 shape = d0.x_2.a;
                    // The column is given backgroundColor and shape through foundation.a_2.a, then
                    // padded by smallPadding. The primary button reuses the same shape.
                    X.o_2 buttonsModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(alignedModifier, backgroundColor, shape), 0.0F, smallPadding, 1);
                    $composer.V(-483455358);
                    q0.F buttonsPolicy = v.t.a(v.i_2.c, start, $composer);
                    $composer.V(-1323940314);
                    int buttonsHash = $composer.P;
                    L.g0_2 buttonsLocalMap = $composer.n();
                    T.a_2 buttonsContent = q0.U_2.g(buttonsModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, buttonsPolicy, setPolicy);
                    L.p_2.P($composer, buttonsLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), buttonsHash)) {
                        B1.d_2.s(buttonsHash, $composer, buttonsHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, buttonsContent, $composer, zero, 2058660585);
                    X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                    v.Q_2 defaultPadding = J.C_2.a;
                    // The primary button's colours pair a fixed colour constant with textColor,
                    // and its border is 0.5 wide in textColor.
                    J.B_2 buttonColors = J.C_2.a(d0.x_2.c(4292513024L), textColor, $composer, 12);
                    r.q_2 border = i3.a_2.a((float) 0.5, textColor);
                    T.a_2 buttonContent = MenuComposables.menuLambdaA;
                    // action handles the primary button, with menuLambdaA as its content. The
                    // second button below uses secondaryAction (extra) with menuLambdaB and
                    // J.C_2.c colours.
                    J.S_2.a(action, buttonModifier, false, shape, buttonColors, null, border, null, null, buttonContent, $composer, 806882352, 420);
                    J.S_2.h(secondaryAction, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), false, null, J.C_2.c(d0.o_2.d, $composer), null, null, MenuComposables.menuLambdaB, $composer, 805306416, 492);
                    // These two calls close the buttons column and then the outer box, which
                    // balances every container opened in this branch.
                    v.J_2.b($composer, false, true, false, false);
                    v.J_2.b($composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                // Zoom mode info dialog
                L.o_2 $composer = (L.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Integer zero = 0;
                // This is the same skip rule as the other branches, so when it holds, the casts of
                // state and extra below never run.
                if ((changed & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    float padding = 16;
                    X.l_2 modifierCompanion = X.l_2.a;
                    // padding 16 surrounds the whole dialog. It is reused as the gap under the
                    // divider, the mode line and each body paragraph, and before the bottom
                    // button.
                    X.o_2 rootModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                    CameraMode mode = (CameraMode) state;
                    r.l0_2 scrollState = (r.l0_2) extra;
                    $composer.V(-483455358);
                    // top and start are kept in locals because the scrolled text column reuses
                    // them.
                    v.b_2 top = v.i_2.c;
                    X.e_2 start = X.b_2.p;
                    q0.F rootPolicy = v.t.a(top, start, $composer);
                    $composer.V(-1323940314);
                    int compoundHash = $composer.P;
                    L.g0_2 localMap = $composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 factory = s0.i_2.b;
                    T.a_2 rootContent = q0.U_2.g(rootModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    s0.h setPolicy = s0.i_2.e;
                    L.p_2.P($composer, rootPolicy, setPolicy);
                    s0.h setLocalMap = s0.i_2.d;
                    L.p_2.P($composer, localMap, setLocalMap);
                    s0.h setCompoundHash = s0.i_2.f;
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compoundHash)) {
                        B1.d_2.s(compoundHash, $composer, compoundHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, rootContent, $composer, zero, 2058660585);
                    X.o_2 headerFill = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                    float smallPadding = 8;
                    // The header row is full width with only smallPadding 8 given as its fourth
                    // padding value. spaceBetween and centerVertically lay out the title and the
                    // close button.
                    X.o_2 headerModifier = androidx.compose.foundation.layout.a_2.l(headerFill, 0.0F, 0.0F, 0.0F, smallPadding, 7);
                    v.c_2 spaceBetween = v.i_2.f;
                    X.f_2 centerVertically = X.b_2.n;
                    $composer.V(693286680);
                    q0.F headerPolicy = v.W_2.a(spaceBetween, centerVertically, $composer);
                    $composer.V(-1323940314);
                    int headerHash = $composer.P;
                    L.g0_2 headerLocalMap = $composer.n();
                    T.a_2 headerContent = q0.U_2.g(headerModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, headerPolicy, setPolicy);
                    L.p_2.P($composer, headerLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), headerHash)) {
                        B1.d_2.s(headerHash, $composer, headerHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, headerContent, $composer, zero, 2058660585);
                    long textColor = d0.o_2.f;
                    // The title is 20 sp and passes ModeDialogKt.dialogScope in the font argument
                    // position.
                    B1_2.b("Zoom Mode Info", null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, ModeDialogKt.dialogScope, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1576326, 130994);
                    v.Q_2 defaultPadding = J.C_2.a;
                    long backgroundColor = d0.o_2.b;
                    // The header button uses a backgroundColor fill, textColor content and a 0.5
                    // border in textColor. The bottom button later uses a fixed colour with
                    // backgroundColor content and no border.
                    J.B_2 closeColors = J.C_2.a(backgroundColor, textColor, $composer, 12);
                    r.q_2 border = i3.a_2.a((float) 0.5, textColor);
                    T.a_2 closeContent = ModeDialogKt.lambda;
                    // onClose is action and is handed to both the header button and the full-width
                    // bottom button, so both run the same handler.
                    Function0<Object> onClose = action;
                    H2.e_2 shape = d0.x_2.a;
                    J.S_2.a(onClose, null, false, shape, closeColors, null, border, null, null, closeContent, $composer, 806882304, 422);
                    // This closes the header row; the divider and everything after it go directly
                    // into the root column.
                    v.J_2.b($composer, false, true, false, false);
                    // The divider colour is derived from textColor with 0.2F, and padding 16 sits
                    // below it.
                    long dividerColor = d0.o_2.b(0.2F, textColor);
                    J.S_2.b(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), 0.0F, dividerColor, $composer, 390, 2);
                    // Only the first two enum ordinals are mapped. Ordinal 0 gives "Current Mode:
                    // Physical Camera" and ordinal 1 gives "Current Mode: Logical Zoom".
                    int ordinal = mode.ordinal();
                    String modeName;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Any other ordinal throws B3.o_2 partway through emission, after the
                            // header and divider have already been emitted.
                            throw new B3.o_2();
                        }
                        modeName = "Logical Zoom";
                    } else {
                        modeName = "Physical Camera";
                    }
                    String currentMode = "Current Mode: ".concat(modeName);
                    // The mode line uses the same fixed colour constant as the note and the bottom
                    // button, at 18 sp with headingStyle E0.u_2.m.
                    long accentColor = d0.x_2.c(4292513024L);
                    long currentModeSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    E0.u_2 headingStyle = E0.u_2.m;
                    B1_2.b(currentMode, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), accentColor, currentModeSize, headingStyle, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200112, 131024);
                    // The info box goes through v.u_2.a, full width, with backgroundColor at 0.5F
                    // and shape. Only the text column inside it gets scrollState.
                    X.o_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.e(v.u_2.a(modifierCompanion), 1.0F), d0.o_2.b(0.5F, backgroundColor), shape);
                    $composer.V(733328855);
                    q0.F boxPolicy = v.o_2.c(X.b_2.f, false, $composer);
                    $composer.V(-1323940314);
                    int boxHash = $composer.P;
                    L.g0_2 boxLocalMap = $composer.n();
                    T.a_2 boxContent = q0.U_2.g(boxModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, boxPolicy, setPolicy);
                    L.p_2.P($composer, boxLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), boxHash)) {
                        B1.d_2.s(boxHash, $composer, boxHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, boxContent, $composer, zero, 2058660585);
                    // The text column is inset by smallPadding 8 and given scrollState. The
                    // header, mode line and bottom button sit outside it.
                    X.o_2 textColumnModifier = k1.l_2.p(androidx.compose.foundation.layout.a_2.i(modifierCompanion, smallPadding), scrollState);
                    $composer.V(-483455358);
                    q0.F textColumnPolicy = v.t.a(top, start, $composer);
                    $composer.V(-1323940314);
                    int textColumnHash = $composer.P;
                    L.g0_2 textColumnLocalMap = $composer.n();
                    T.a_2 textColumnContent = q0.U_2.g(textColumnModifier);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(factory);
                    } else {
                        $composer.k0();
                    }
                    L.p_2.P($composer, textColumnPolicy, setPolicy);
                    L.p_2.P($composer, textColumnLocalMap, setLocalMap);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), textColumnHash)) {
                        B1.d_2.s(textColumnHash, $composer, textColumnHash, setCompoundHash);
                    }
                    B1.d_2.v($composer, textColumnContent, $composer, zero, 2058660585);
                    // Each section is a 16 sp heading with headingStyle and smallPadding below it,
                    // followed by 14 sp body text with padding below it. Headings pass 200118 and
                    // bodies pass 3510.
                    long physicalTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    B1_2.b("Physical Camera Mode", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, smallPadding, 7), textColor, physicalTitleSize, headingStyle, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200118, 131024);
                    long physicalBodySize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    B1_2.b("In this mode, you select a specific physical camera lens (e.g., wide, ultrawide, telephoto) and can zoom within that camera's range. Each physical camera has its own zoom range, but switching between cameras gives you access to different focal lengths.", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), textColor, physicalBodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 131056);
                    long logicalTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    B1_2.b("Logical Zoom Mode", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, smallPadding, 7), textColor, logicalTitleSize, headingStyle, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200118, 131024);
                    long logicalBodySize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    B1_2.b("In this mode, you use the full zoom range of the logical camera, which spans across all physical cameras. This gives you a continuous zoom experience across the entire range without having to manually switch between physical cameras.", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), textColor, logicalBodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 131056);
                    long usageTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    B1_2.b("When to use each mode:", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, smallPadding, 7), textColor, usageTitleSize, headingStyle, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200118, 131024);
                    long usageBodySize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    B1_2.b("\u2022 Use Physical Camera mode when you want to take advantage of a specific lens's characteristics.\n\n\u2022 Use Logical Zoom mode when you want a smooth zoom experience across the entire range without manually switching lenses.", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7), textColor, usageBodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 131056);
                    long noteColor = d0.x_2.c(4292513024L);
                    long noteSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    // The note is the only body text in the fixed accent colour, and it has the
                    // smaller smallPadding gap below it.
                    B1_2.b("Note: In Logical Zoom mode, the focal length button is disabled because the system automatically selects the appropriate physical camera based on the zoom level.", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, smallPadding, 7), noteColor, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 131056);
                    // k1.l_2.e with c_2.g(smallPadding) inserts a gap before the compatibility
                    // section.
                    k1.l_2.e($composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, smallPadding));
                    long compatibilityTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    B1_2.b("Device Compatibility:", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, smallPadding, 7), textColor, compatibilityTitleSize, headingStyle, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200118, 131024);
                    long compatibilityBodySize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    B1_2.b("Some devices (like certain Honor phones) may only have a single camera but still support zoom. The app will automatically detect this and provide the best zoom experience available for your device.", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 0.0F, 0.0F, smallPadding, 7), textColor, compatibilityBodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 131056);
                    // These close the text column and then the box, returning to the root column.
                    v.J_2.b($composer, false, true, false, false);
                    v.J_2.b($composer, false, true, false, false);
                    // A gap built from padding 16 sits between the box and the bottom button.
                    k1.l_2.e($composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, padding));
                    J.B_2 bottomButtonColors = J.C_2.a(d0.x_2.c(4292513024L), backgroundColor, $composer, 12);
                    // The bottom button is full width with c_2.g given 48, shows
                    // bottomButtonLambda and is passed null for the border.
                    J.S_2.a(onClose, androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), 48), false, shape, bottomButtonColors, null, null, null, null, ModeDialogKt.bottomButtonLambda, $composer, 805309488, 484);
                    // This closes the root column, the last container still open in this branch.
                    v.J_2.b($composer, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
