/*
 * Bundles the icon, title, intent, extras and flags of a notification action. The public
 * constructor fills in a fixed icon resource, an empty Bundle and true for generated replies
 * before delegating to the private one.
 */
package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean enabled;

    public IconCompat icon;

    public int iconResId;

    public final Bundle extras;

    public final boolean allowsGeneratedReplies;
    public final PendingIntent actionIntent;

    public final CharSequence title;

    public NotificationAction(String title, PendingIntent intent) {
        this(IconCompat.a(2131165314), title, intent, new Bundle(),
            true, true);
    }

    private NotificationAction(
        IconCompat iconCompat,
        CharSequence title,
        PendingIntent intent,
        Bundle extras,
        boolean allowsGeneratedReplies,
        boolean enabled
    ) {
        icon = iconCompat;
        int type = iconCompat.a;
        // iconResId is read only when the type equals 2, or, when the type is -1, when d1.e_2.c's
        // result equals 2; otherwise iconResId stays 0.
        if ((type == -1 ? d1.e_2.c(iconCompat.b) : type) == 2) {
            iconResId = iconCompat.b();
        }
        this.title = TextLimiter.limit(title);
        actionIntent = intent;
        this.extras = extras;
        this.allowsGeneratedReplies = allowsGeneratedReplies;
        this.enabled = true;
    }
}
