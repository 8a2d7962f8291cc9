// Stand-in for the ZadakNotify library: posts and cancels plain notifications through
// NotificationManager, e.g. with(ctx).load().identifier(id).title(t).message(m).smallIcon(icon)
// .click(pendingIntent).show().
package ir.zadak.zadaknotify.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class ZadakNotification {

    private static final String CHANNEL_ID = "default";

    private final Context context;

    private ZadakNotification(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ZadakNotification with(Context context) {
        return new ZadakNotification(context);
    }

    public Load load() {
        return new Load();
    }

    public void cancel(int identifier) {
        manager().cancel(identifier);
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public class Load {

        private final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID).setAutoCancel(true);
        private int identifier;

        public Load identifier(int identifier) {
            this.identifier = identifier;
            return this;
        }

        public Load title(String title) {
            builder.setContentTitle(title);
            return this;
        }

        public Load message(String message) {
            builder.setContentText(message).setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            return this;
        }

        public Load smallIcon(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public Load click(PendingIntent pendingIntent) {
            builder.setContentIntent(pendingIntent);
            return this;
        }

        public void show() {
            if (Build.VERSION.SDK_INT >= 26) {
                manager().createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager().notify(identifier, builder.build());
        }
    }
}
