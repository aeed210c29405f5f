/*
 * Under kind 7, turns a gallery image into its uri's text. Every other kind ignores its argument
 * and returns Unit.
 */
package app.permission;

import app.gallery.GalleryImage;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback, the kind picks the role: 7 maps a gallery image to its grid key (its uri as text);
 * 4 takes the capture's success message and 8 an import's progress, both of which nothing shows.
 */
public final class LabelMapper implements Function1<Object, Object> {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 7) {
            // Two images with equal uris map to the same text.
            return ((GalleryImage) value).uri.toString();
        }
        return kotlin.Unit.INSTANCE;
    }
}
