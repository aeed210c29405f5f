/*
 * Runs one of two click actions chosen by kind: 0 opens the app's store listing, and any other
 * value shows a short toast. onDone runs after either one. The constructor takes kind last but
 * stores it first.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;

public final class RateOrFeedbackAction implements Function0<Object> {

    public final int kind;
    public final Context context;
    public final Function0<Object> onDone;

    public RateOrFeedbackAction(Context context, Function0<Object> onDone, int kind) {
        this.kind = kind;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function0<Object> onDone = this.onDone;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Open the store listing, falling back to the web page
                E0.m_2 titleFont = RateDialog.titleFont;
                try {
                    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app"));
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(webIntent);
                }
                // Reached only after one of the two intents started without throwing.
                onDone.invoke();
                return unit;
            }
            default: {
                // Duration 0 is Toast.LENGTH_SHORT. Apart from this toast, the branch only runs
                // onDone.
                Toast.makeText(context, "Feedback sent to developer", 0).show();
                onDone.invoke();
                return unit;
            }
        }
    }
}
