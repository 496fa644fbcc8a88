/*
 * Lifecycle-bound observation helpers for LiveData, including event-wrapped values handled by
 * EventObserver, plus an adder for the moko LiveData type.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.EventObserver

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this) { body(it) }

/**
 * Takes no owner, so the observer is not tied to any lifecycle.
 */
fun <T, L : dev.icerock.moko.mvvm.livedata.LiveData<T>> observeNonNull(liveData: L, body: (T) -> Unit) {
    liveData.addObserver(body)
}

fun <T, L : LiveData<Event<out T>>> LifecycleOwner.observeEvents(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, EventObserver(body))

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // A value already held is delivered once the owner is active, so that value alone can trigger
    // the single call.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // Removal follows the callback, so observer sees exactly one value.
            removeObserver(this)
        }
    })
}

/**
 * Same as [observeEvents]: body gets each event's content once.
 */
fun <T, L : LiveData<Event<out T>>> LifecycleOwner.observeFlow(liveData: L, body: (T) -> Unit) =
    observeEvents(liveData, body)

fun <T, L : LiveData<Event<out T>>> LifecycleOwner.observeEvent(liveData: L, body: (T) -> Unit) =
    observeEvents(liveData, body)

/**
 * Delegates unchanged to observeEvents and adds no pause-specific behavior.
 */
fun <T, L : LiveData<Event<out T>>> LifecycleOwner.observeOnPause(liveData: L, body: (T) -> Unit) =
    observeEvents(liveData, body)
