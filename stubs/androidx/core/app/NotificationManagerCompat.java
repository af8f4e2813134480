// Stand-in for androidx.core's NotificationManagerCompat, handing on to the platform's
// NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
  private final NotificationManager notificationManager;

  private NotificationManagerCompat(Context context) {
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }

  /**
   * This stub calls the platform directly, which needs API 24; androidx also handles older
   * releases.
   */
  public boolean areNotificationsEnabled() {
    return notificationManager.areNotificationsEnabled();
  }
}
