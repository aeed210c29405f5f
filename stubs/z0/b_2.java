package z0;

import androidx.compose.ui.text.AnnotatedString;

/** Stands in for AnnotatedString.Builder's open style range (MutableRange): a(end) closes it as a Range. */
public final class b_2 {
    public final p_2 item;
    public final int start;
    public int end = Integer.MIN_VALUE;

    /** mask 12: end and tag take their defaults (open range, no tag). */
    public b_2(p_2 item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        if ((mask & 4) == 0) this.end = end;
    }

    public AnnotatedString.Range<androidx.compose.ui.text.SpanStyle> a(int defaultEnd) {
        // The tag is always empty here, whatever the mask says.
        return new AnnotatedString.Range<>(item.real, start, end == Integer.MIN_VALUE ? defaultEnd : end, "");
    }
}
