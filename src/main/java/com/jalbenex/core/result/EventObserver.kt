package com.jalbenex.core.result

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents have not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // Null content is never delivered, because it looks the same as an event that was already
        // handled.
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
