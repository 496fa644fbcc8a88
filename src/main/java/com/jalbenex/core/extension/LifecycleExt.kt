/*
 * Gives Java callers a static, Consumer-based entry to observeEvents on the given owner.
 */
package com.jalbenex.core.extension

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jalbenex.core.result.Event

object LifecycleExt {
    @JvmStatic
    fun <T> observeEvent(
        lifecycleOwner: LifecycleOwner,
        event: LiveData<Event<T>>,
        callback: Consumer<T>
    ) {
        lifecycleOwner.observeEvents(event) { t -> callback.accept(t) }
    }
}
