package z0;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

/** Stands in for AnnotatedString: holds the real one, built from the text and its closed span/paragraph ranges. */
public final class e_2 {
    public final AnnotatedString real;

    public e_2(String text, List spanStyles, List paragraphStyles, List annotations) {
        // Annotations are dropped here, unlike AnnotatedString, which keeps them.
        this.real = new AnnotatedString(text, spanStyles == null ? List.of() : spanStyles,
                paragraphStyles == null ? List.of() : paragraphStyles);
    }
}
