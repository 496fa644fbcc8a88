/*
 * Observer on the last of six sources that feed a MediatorLiveData. Each emission is paired with
 * the current values of source1 to source5, and the combiner's result becomes result's value.
 * Together with its siblings, it makes any source change recompute the result.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observer for the last of six sources. The emitted value takes argument 6 and source1 to source5
 * fill arguments 1 to 5.
 */
internal class LiveDataExtCombineSixthOfSixObserver : (Any?) -> Unit {
    lateinit var source1: LiveData<Any?>
    lateinit var combiner: (a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?) -> Any?
    lateinit var source2: LiveData<Any?>
    lateinit var source3: LiveData<Any?>
    lateinit var source4: LiveData<Any?>
    lateinit var source5: LiveData<Any?>
    lateinit var result: MediatorLiveData<Any?>
    fun update(it: Any?) {
        val v1 = source1.value
        val v2 = source2.value
        val v3 = source3.value
        val v4 = source4.value
        val v5 = source5.value
        // All lateinit fields must be set before the first call; any null stored value skips the
        // update.
        if (v1 !== null) {
            if (v2 !== null) {
                if (v3 !== null) {
                    if (v4 !== null) {
                        if (v5 !== null) {
                            // The emission itself is not checked, so null can arrive as argument
                            // 6. A null in any stored value skips the write and keeps the previous
                            // result.
                            result.value = combiner.invoke(v1, v2, v3, v4, v5, it)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        update(p1)
    }
}
