/*
 * One-shot relay between a source LiveData and a MediatorLiveData. source and result are lateinit
 * and must be set before the mediator first calls this observer. result.value is set
 * synchronously, so it must run on the main thread.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Stops observing the source after its first value and forwards that value unless it is null. */
internal class LiveDataExtSingleEventPostIfNotNullObserver : (Any?) -> Unit {
    lateinit var source: LiveData<Any?>
    lateinit var result: MediatorLiveData<Any?>
    fun update(it: Any?) {
        // Removal comes before the null check, so a null first value ends observation without
        // emitting anything.
        result.removeSource(source)
        if (it != null) {
            result.value = it
        }
    }

    override fun invoke(p1: Any?) {
        update(p1)
    }
}
