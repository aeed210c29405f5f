/*
 * Icon content for two crop tools chosen by variant. Variant 0 shows resource 2131165350 described
 * as "Adjust grain" and colored by showGrainSlider. Any other variant shows 2131165349 described
 * as "Toggle border" and colored by addBorder. The active color is d0.x_2.c(4294944000L) and the
 * inactive one is d0.o_2.f.
 */
package app.ui;

import app.crop.CropUiState;
import kotlin.jvm.functions.Function2;

public final class ToolIconContent implements Function2<Object, Object, Object> {
  public final int variant;
  public final CropUiState state;

  public ToolIconContent(CropUiState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (variant) {
      case 0:
        {
          L.o_2 composer = (L.o_2) composerArg;
          int changed = ((Number) changedArg).intValue();
          int skipBits = changed & 3;
          CropUiState cropUiState = this.state;
          // Skipped through Q() only when the low two bits equal 2 and composer.D() is true.
          if (skipBits != 2 || !composer.D()) {
            // The flag comes from the state captured at construction, so a new state needs a new
            // instance.
            J.c0_2.a(i3.a_2.p(2131165350, composer), "Adjust grain", null, cropUiState.showGrainSlider ? d0.x_2.c(4294944000L) : d0.o_2.f, composer, 48, 4);
          } else {
            composer.Q();
          }
          return kotlin.Unit.INSTANCE;
        }
      default:
        {
          L.o_2 composer2 = (L.o_2) composerArg;
          if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.D()) {
            J.c0_2.a(i3.a_2.p(2131165349, composer2), "Toggle border", null, this.state.addBorder ? d0.x_2.c(4294944000L) : d0.o_2.f, composer2, 48, 4);
          } else {
            composer2.Q();
          }
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
