/*
 * Hands the intent's title, body, deep link and id, or fixed defaults where an extra is missing,
 * to MainActivity.postHeadsUpNotification, then forgets that reminder by removing its id and
 * id-suffixed keys from the "lenar_class_reminders" preferences.
 */
package com.obvora.lenar_app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ClassReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title") ?: "Upcoming Lecture in 1 Hour ⏰"
        val body = intent.getStringExtra("body") ?: "Your class starts in 1 hour."
        val deepLink = intent.getStringExtra("deep_link") ?: "lenar://schedule/classes"
        // Without an id extra, every such reminder shares this fixed id, so cleanup below removes
        // the same keys.
        val notificationId = intent.getStringExtra("notification_id") ?: "class_reminder_today"

        MainActivity.postHeadsUpNotification(
            context = context,
            title = title,
            body = body,
            deepLink = deepLink,
            notificationId = notificationId,
        )

        val prefs = context.getSharedPreferences("lenar_class_reminders", Context.MODE_PRIVATE)
        // Copied into a new HashSet because Android forbids modifying the set getStringSet
        // returns.
        val ids = HashSet(prefs.getStringSet("reminder_ids", emptySet()) ?: emptySet())
        ids.remove(notificationId)
        // apply() writes asynchronously; stale keys are harmless if absent.
        prefs.edit()
            .putStringSet("reminder_ids", ids)
            .remove("title_$notificationId")
            .remove("body_$notificationId")
            .remove("deep_link_$notificationId")
            .remove("triggerAtMillis_$notificationId")
            .apply()
    }
}
