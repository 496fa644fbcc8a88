/*
 * One-shot relay whose fields are filled in before it is registered on result for source. result
 * gets exactly the first emission. Then the link is cut, so later emissions never arrive.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Forwards the first value of the source, then stops observing it. */
internal class LiveDataExtSingleEventPostObserver : (Any?) -> Unit {
    lateinit var source: LiveData<Any?>
    lateinit var result: MediatorLiveData<Any?>
    fun update(it: Any?) {
        // Removed before the value is set, so no later emission of the source reaches the result.
        result.removeSource(source)
        // A null first value is forwarded as null.
        result.value = it
    }

    override fun invoke(p1: Any?) {
        update(p1)
    }
}
