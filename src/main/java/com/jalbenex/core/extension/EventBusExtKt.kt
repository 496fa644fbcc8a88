/*
 * Thin wrappers around the default EventBus singleton for posting, sticky events and registration.
 * Registration is guarded by an isRegistered check, and it can be tied to a lifecycle so that a
 * subscriber is registered at creation and removed at destruction.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

fun post(event: Any) {
    EventBus.getDefault().post(event)
}

fun postSticky(event: Any) {
    EventBus.getDefault().postSticky(event)
}

fun removeSticky(event: Any): Boolean {
    // Gives true only when this exact sticky event was stored and has now been removed.
    return EventBus.getDefault().removeStickyEvent(event)
}

fun Any.registerIfNotRegistered() {
    // The check avoids the exception EventBus raises when the same subscriber registers twice.
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}

fun Any.unregisterIfRegistered() {
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
}

fun LifecycleOwner.registerWithLifecycle() {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                this@registerWithLifecycle.registerIfNotRegistered()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                this@registerWithLifecycle.unregisterIfRegistered()
            }
        }
    )
}

fun registerEventBus(subscriber: Any) = subscriber.registerIfNotRegistered()

fun postStickyEvent(event: Any) = postSticky(event)

fun removeStickyEvent(event: Any): Boolean = removeSticky(event)
