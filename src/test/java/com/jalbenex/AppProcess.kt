package com.jalbenex

import android.os.Looper
import com.squareup.picasso.Picasso
import org.robolectric.Shadows.shadowOf

/**
 * Each Robolectric test starts the application anew in one process, which a device never does; the app hands
 * Picasso its one instance at each start, so a test that started the app lets that instance go afterwards.
 */
fun releasePicasso() {
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper until [done] holds or [millis] have passed, while work finishes on other threads. */
fun idleMainLooperUntil(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
