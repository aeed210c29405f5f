/*
 * Exposes layout direction, density and packed size to drawing code.
 */
package app.drawing;

import L0.l_2;

public interface DrawContext {
    l_2 getLayoutDirection();

    L0.b_2 getDensity();

    long getSize();
}
