/*
 * Schedules work on Android message loops: a repeating task on any given handler, and one-shot
 * delayed or immediate tasks on the main thread that each get a new main-looper handler, which is
 * returned.
 */
package com.jalbenex.core.extension

import android.os.Handler
import android.os.Looper

// Runs loopAction right away, then again every everyTimeInMs milliseconds.
fun Handler.loop(everyTimeInMs: Long, loopAction: () -> Unit) {
    val thisLoop = this
    val runnable = object : Runnable {
        override fun run() {
            loopAction()
            // Re-posts this same runnable, so the loop keeps running until its callbacks are
            // removed from this handler.
            thisLoop.postDelayed(this, everyTimeInMs)
        }
    }
    post(runnable)
}

/**
 * The returned handler holds the posted runnable, so a caller can remove it before it runs.
 */
fun Any.postOnMainDelayed(delayMillis: Long = 400, r: () -> Unit): Handler {
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.postDelayed(
        Runnable {
            r()
        },
        delayMillis
    )
    return mainHandler
}

/**
 * Runs [r] on the main thread after [delayMillis].
 */
fun Any.handleDelayed(delayMillis: Long, r: () -> Unit): Handler = postOnMainDelayed(delayMillis, r)

/**
 * A delay of 0 still queues r, so it runs on a later pass of the main loop, not inline.
 */
fun Any.postOnMain(r: () -> Unit): Handler = postOnMainDelayed(0, r)

fun Any.postOnMainThread(r: () -> Unit): Handler = postOnMainDelayed(0, r)
