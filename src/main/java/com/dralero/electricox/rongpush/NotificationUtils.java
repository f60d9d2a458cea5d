package com.dralero.electricox.rongpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

/**
 * Posts the system notifications for notices that arrive through chat. Each notification opens
 * the given screen when tapped and goes away then.
 */
public class NotificationUtils {

    private static final NotificationUtils INSTANCE = new NotificationUtils();

    private Context context;
    private NotificationManager manager;
    private int nextId = 1;

    private NotificationUtils() {
    }

    public static NotificationUtils getInstance() {
        return INSTANCE;
    }

    /** Must run before the other calls; the application context is kept. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creating a channel that exists already leaves it as it is. */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelId, String channelName, int importance) {
        manager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
    }

    /** Shows a new notification on the channel; tapping it starts the intent's screen. */
    public void sendNotification(String channelId, String title, String content, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = nextId++;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
