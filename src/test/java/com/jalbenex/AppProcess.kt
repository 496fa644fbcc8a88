/*
 * Test helpers that reset state kept across Robolectric tests in the same process, and a loop that
 * pumps the main looper while background work completes.
 */
package com.jalbenex

import android.os.Looper
import com.squareup.picasso.Picasso
import org.robolectric.Shadows.shadowOf

/**
 * Each Robolectric test starts the application anew in one process, which a device never does; the app hands
 * Picasso its one instance at each start, so a test that started the app lets that instance go afterwards.
 */
fun releasePicasso() {
    // A null receiver sets the static field, so the next app start can install its own instance.
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
}

/**
 * Springs that an earlier test left running keep androidx's per-thread spring handler waiting for a frame of that
 * test's Choreographer, so a later test's springs would never move: a test that moves springs starts a fresh one.
 */
fun releaseSprings() {
    val handler = Class.forName("androidx.dynamicanimation.animation.AnimationHandler").getField("sAnimatorHandler")
    (handler.apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
}

/** Runs the main looper until [done] holds or [millis] have passed, while work finishes on other threads. */
fun idleMainLooperUntil(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    // done is checked first, so the loop returns at once if it already holds. Each pass idles the
    // looper, then sleeps 20 ms, so 10 000 ms allows about 500 passes.
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
