/*
 * A ContextWrapper that builds status-bar notifications showing contentText with the app logo. On
 * Android O and later, the constructor registers a silent "default" channel, and notifications
 * built there are posted to it. contentText must be set before getNotification is called, because
 * it is read only at build time.
 */
package app.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.gn.R;

public final class NotificationHelper extends ContextWrapper {
    public NotificationManager notificationManager;
    public String channelId = "default";
    public String channelName = "Default_Channel";
    /**
     * Like channelId and channelName, this is read only in the constructor, so changing it later
     * does not alter the already registered channel.
     */
    public int importance = NotificationManager.IMPORTANCE_LOW;
    public String contentText;

    public NotificationHelper(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // Passing null for the sound makes notifications on this channel silent.
            notificationChannel.setSound(null, null);
            getManager().createNotificationChannel(notificationChannel);
        }
    }

    /**
     * The system service is looked up once and then cached in notificationManager.
     */
    private NotificationManager getManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public final Notification getNotification() {
        Notification n;
        // On O and later, priority is governed by the channel importance rather than by the
        // builder priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n = new Notification.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.drawable.exo_edit_mode_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.exo_edit_mode_logo))
                    .setContentText(contentText)
                    .setPriority(Notification.PRIORITY_HIGH).build();
        } else {
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
                builder.setDefaults(8);
                builder.setPriority(Notification.PRIORITY_HIGH);
            } else {
                // Before O, notifications have no channel, so the compat builder is created
                // without a channel id.
                builder = new NotificationCompat.Builder(getApplicationContext());
                builder.setDefaults(8);
                builder.setPriority(Notification.PRIORITY_HIGH);
            }
            builder.setSmallIcon(R.drawable.exo_edit_mode_logo);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.exo_edit_mode_logo));
            builder.setContentText(contentText);
            builder.setDefaults(8);
            n = builder.build();
        }
        // This assignment replaces any flags the builder set. Auto-cancel removes the notification
        // when tapped, and insistent repeats its alert until it is handled.
        n.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
        return n;
    }

}
