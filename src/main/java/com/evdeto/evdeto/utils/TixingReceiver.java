/*
 * Posts the reminder notification each time the broadcast arrives and keeps no state between
 * calls. On Android 8.0 and later the channel is created first, because notifications there need
 * an existing channel; creating it again with the same id does no harm. Tapping the notification
 * opens WelcomeActivity and dismisses the notification.
 */
package com.evdeto.evdeto.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.activity.WelcomeActivity;

/**
 * The daily reminder that TixingActivity sets: posts one notification whose tap opens the app's
 * launcher.
 */
public class TixingReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "tixing";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed because the activity is started from a receiver's context, not from
        // an Activity.
        Intent open = new Intent(context, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fixed id 1 means each new reminder replaces the previous one instead of stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("今天记录排便了吗？")
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
    }
}
