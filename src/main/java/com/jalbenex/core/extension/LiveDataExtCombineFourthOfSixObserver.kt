/*
 * Reacts to the fourth of six combined sources. It reads the stored values of the other five and,
 * once all exist, sets result to the combiner's output. Together with the sibling observers, this
 * makes any source change recompute the combined value.
 */
package com.jalbenex.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observer for the fourth of six sources. The emitted value takes argument 4; source1 to source3
 * fill 1 to 3, source4 and source5 fill 5 and 6.
 */
internal class LiveDataExtCombineFourthOfSixObserver : (Any?) -> Unit {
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
        val v5 = source4.value
        val v6 = source5.value
        // All lateinit fields must be set before the first call; any null stored value skips the
        // update.
        if (v1 !== null) {
            if (v2 !== null) {
                if (v3 !== null) {
                    if (v5 !== null) {
                        if (v6 !== null) {
                            // result.value uses LiveData.setValue, which must run on the main
                            // thread, where MediatorLiveData delivers source changes. A null
                            // emission is passed through unchecked.
                            result.value = combiner.invoke(v1, v2, v3, it, v5, v6)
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
