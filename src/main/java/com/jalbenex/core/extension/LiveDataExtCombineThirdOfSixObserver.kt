/*
 * Handles emissions of the third of six combined sources. It reads the latest values of the other
 * five and, if all are non-null, writes the combiner's output to result. Sibling observers do the
 * same for the other positions, so every source triggers a recompute.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observer for the third of six sources. The emitted value takes argument 3; source1 and source2
 * fill 1 and 2, source3 to source5 fill 4 to 6.
 */
internal class LiveDataExtCombineThirdOfSixObserver : (Any?) -> Unit {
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
        val v4 = source3.value
        val v5 = source4.value
        val v6 = source5.value
        // All lateinit fields must be set before the first call; any null stored value skips the
        // update.
        if (v1 !== null) {
            if (v2 !== null) {
                if (v4 !== null) {
                    if (v5 !== null) {
                        if (v6 !== null) {
                            // The emitted value goes in unchecked as argument 3, so it may be
                            // null. When a stored value is missing, result simply keeps what it
                            // had.
                            result.value = combiner.invoke(v1, v2, it, v4, v5, v6)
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
