/*
 * Modifier element whose draw method paints into the given draw scope.
 */
package app.drawing;

import X.m_2;
import s0.F;

public interface DrawModifier extends m_2 {
    void draw(F drawScope);
}
