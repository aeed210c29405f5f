/*
 * Routes two composables through one Function2 object. Kind 0 calls PremiumComponents.PremiumSheet
 * and any other kind calls FeedbackDialogs.FeedbackDialog, each with the stored first and second
 * functions and the composer given to invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final int index;

    public ContentLambda2(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        L.o_2 composer = (L.o_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                {
                    // The second invoke argument is only cast to Integer. changed is derived from
                    // the stored index with bit 1 forced on: index 6 gives L.p_2.Q(7).
                    int changed = L.p_2.Q(index | 1);
                    // Kind 0 also needs the composer to be an app.camera.Composer, or the cast
                    // throws.
                    PremiumComponents.PremiumSheet(first, second, (app.camera.Composer) composer, changed);
                    break;
                }
            default:
                {
                    int changed = L.p_2.Q(index | 1);
                    FeedbackDialogs.FeedbackDialog(first, second, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
