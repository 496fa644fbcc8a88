/*
 * Exposes the current experiment variants as a single shared instance. The state starts from the
 * all-A default and is then handed to the use case's executeInto, which receives the same
 * LiveData.
 */
package com.jalbenex.feature.abtesting.model

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.domain.model.ABTestingValue
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.abtesting.usecase.ObserveABTestingMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ABTestingStateImpl @Inject constructor(
    observeABTestingMap: ObserveABTestingMap,
) : ABTestingState {

    /**
     * Seeding with the default means reads made before any update already return A for every key.
     */
    private val state: MutableLiveData<Result<ABTestingMap>> = MutableLiveData(Result.Success(ABTestingMap.createDefault()))

    init {
        observeABTestingMap.executeInto(state)
    }

    /**
     * Falls back to A whenever the chain yields null, for example when the LiveData holds no
     * value.
     */
    override fun valueFor(key: ABTestingKey): ABTestingValue {
        return state.value
            ?.getDataOrNull()
            ?.valueFor(key)
            ?: ABTestingValue.A
    }
}
