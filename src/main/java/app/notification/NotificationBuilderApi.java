/*
 * Static helpers that each forward one setter to a platform Notification or Notification.Action
 * builder and return what that setter returns, so callers can keep chaining.
 */
package app.notification;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderApi {

    public static Notification.Action.Builder withAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        return builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static Notification.Builder withRemoteInputHistory(Notification.Builder builder, CharSequence[] text) {
        return builder.setRemoteInputHistory(text);
    }

     /**
      * These three setters give the notification custom RemoteViews for its normal, heads-up and
      * expanded layouts respectively.
      */
     public static Notification.Builder withCustomContentView(Notification.Builder builder, RemoteViews contentView) {
        return builder.setCustomContentView(contentView);
    }

    public static Notification.Builder withCustomHeadsUpContentView(Notification.Builder builder, RemoteViews headsUpContentView) {
        return builder.setCustomHeadsUpContentView(headsUpContentView);
    }

    public static Notification.Builder withCustomBigContentView(Notification.Builder builder, RemoteViews views) {
        return builder.setCustomBigContentView(views);
    }
}
