/*
 * Turns each emitted value into a new result value by calling combiner with it and the latest
 * values of four other sources, read at the moment of the call.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Five arguments: the emitted value is argument 1 and source1 to source4 fill arguments 2 to 5.
 */
internal class LiveDataExtCombineEvenIfNullFirstOfFiveObserver : (Any?) -> Unit {
    lateinit var source1: LiveData<Any?>
    lateinit var combiner: (a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?) -> Any?
    lateinit var source2: LiveData<Any?>
    lateinit var source3: LiveData<Any?>
    lateinit var source4: LiveData<Any?>
    lateinit var result: MediatorLiveData<Any?>
    /**
     * Example: with sources holding 1, 2, 3 and 4, an emission of 9 gives combiner(9, 1, 2, 3, 4).
     */
    fun update(it: Any?) {
        val v1 = source1.value
        val v2 = source2.value
        val v3 = source3.value
        val v4 = source4.value
        // No null check, so any source without a value is passed as null.
        result.value = combiner.invoke(it, v1, v2, v3, v4)
    }

    override fun invoke(p1: Any?) {
        update(p1)
    }
}
