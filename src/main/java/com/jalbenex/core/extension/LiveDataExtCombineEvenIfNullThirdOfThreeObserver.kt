/*
 * Three-source counterpart of the four-source observer. Every emission of the third source
 * recomputes result from the current values of source1 and source2. Nothing is skipped, so the
 * combiner must accept null inputs.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The emitted value is argument 3; source1 and source2 fill arguments 1 and 2.
 */
internal class LiveDataExtCombineEvenIfNullThirdOfThreeObserver : (Any?) -> Unit {
    lateinit var source1: LiveData<Any?>
    lateinit var combiner: (a1: Any?, a2: Any?, a3: Any?) -> Any?
    lateinit var source2: LiveData<Any?>
    lateinit var result: MediatorLiveData<Any?>
    fun update(it: Any?) {
        val v1 = source1.value
        val v2 = source2.value
        // No null check, so a source without a value is passed as null.
        result.value = combiner.invoke(v1, v2, it)
    }

    override fun invoke(p1: Any?) {
        update(p1)
    }
}
