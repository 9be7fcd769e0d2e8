/*
 * Robolectric test: an intent carrying a "notification_id" extra is delivered to the receiver.
 */
package com.obvora.lenar_app

import android.app.*
import android.content.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ClassReminderReceiverTest {
    @Test
    fun postsReminder() {
        val app = RuntimeEnvironment.getApplication()
        ClassReminderReceiver().onReceive(app, Intent().putExtra("notification_id", "c1"))
        // The lookup uses tag "c1" with id 0 and fails if no notification was posted under that
        // pair.
        Assert.assertNotNull(Shadows.shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("c1", 0))
    }
}
