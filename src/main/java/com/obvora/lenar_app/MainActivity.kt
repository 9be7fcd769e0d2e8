/*
 * Posts a high-importance reminder notification on the "reminders" channel, and tapping it opens
 * this activity with the given deep link as its data.
 */
package com.obvora.lenar_app

import android.app.*
import android.content.*
import android.net.Uri

class MainActivity : Activity() {
    companion object {
        fun postHeadsUpNotification(context: Context, title: String, body: String, deepLink: String, notificationId: String) {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // This runs on every call, so the channel exists before the builder below names it;
            // recreating an existing channel does not reset its importance.
            manager.createNotificationChannel(NotificationChannel("reminders", "Class reminders", NotificationManager.IMPORTANCE_HIGH))
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink), context, MainActivity::class.java)
            // The string is the tag and 0 is the id, so a repeated notificationId replaces the
            // earlier notification.
            manager.notify(notificationId, 0, Notification.Builder(context, "reminders")
                .setSmallIcon(android.R.drawable.ic_popup_reminder).setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE)).build())
        }
    }
}
