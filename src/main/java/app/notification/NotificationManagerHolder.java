/*
 * Looks up the system NotificationManager once, from the Context given to the constructor, and
 * keeps it in a final field.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationManagerHolder {
    public final NotificationManager manager;

    static {
        new HashSet<>();
    }

    public NotificationManagerHolder(Context context) {
        manager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
