/*
 * Pairs each emitted value with the other source's present value and sets result to combiner's
 * answer; all three fields must be set first.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The emitted value is argument 1 and the source's stored value is argument 2.
 */
internal class LiveDataExtCombineEvenIfNullFirstOfTwoObserver : (Any?) -> Unit {
    lateinit var source: LiveData<Any?>
    lateinit var combiner: (a1: Any?, a2: Any?) -> Any?
    lateinit var result: MediatorLiveData<Any?>
    /**
     * Example: an emission of 4 while source holds 7 gives combiner(4, 7).
     */
    fun update(it: Any?) {
        val v2 = source.value
        // No null check, so the combiner gets null when the source holds no value.
        result.value = combiner.invoke(it, v2)
    }

    override fun invoke(p1: Any?) {
        update(p1)
    }
}
