package z0;

import java.util.ArrayList;

/**
 * Stands in for AnnotatedString.Builder as the callers use it inlined: f the text, g the span styles, h the paragraph
 * styles, i the annotations, j the open-style stack; a(index) closes the styles opened from index on.
 */
public final class c_2 {
    public final StringBuilder f = new StringBuilder();
    public final ArrayList g = new ArrayList();
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();
    public final ArrayList j = new ArrayList();

    public void a(int index) {
        // An index at or past the stack size does nothing here, while AnnotatedString.Builder.pop
        // throws.
        while (j.size() - 1 >= index) {
            ((b_2) j.remove(j.size() - 1)).end = f.length();
        }
    }
}
