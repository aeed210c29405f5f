/*
 * Static forwarders that read, from a caller-supplied NotificationManager, whether notifications
 * are enabled and the current importance.
 */
package app.notification;

import android.app.NotificationManager;

public abstract class NotificationManagerApi {

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager manager) {
        return manager.getImportance();
    }
}
