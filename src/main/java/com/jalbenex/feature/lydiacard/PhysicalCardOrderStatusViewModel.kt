/*
 * Publishes cards and a physical card order status to the UI by feeding use-case results into
 * private MutableLiveData and exposing read-only views. Cards load once at construction, the order
 * status loads on each fetchOrderStatus call, and both use cases are disposed on clear.
 */
package com.jalbenex.feature.lydiacard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderStatus
import com.jalbenex.feature.lydiacard.network.usecase.GetPhysicalCardOrderStatus
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhysicalCardOrderStatusViewModel @Inject constructor(
    private val getPhysicalCardOrderStatusUseCase: GetPhysicalCardOrderStatus,
    private val getLydiaCards: ObserveLydiaCards
) : BaseViewModel() {

    private val lydiaCardsResult = MutableLiveData<Result<List<LydiaCardV2>>>()

    /**
     * A failed cards Result reaches observers as an empty list, not as an error.
     */
    val lydiaCards: LiveData<List<LydiaCardV2>> = lydiaCardsResult.map(LydiaCardsOrEmpty)

    private val orderStatusResult = MutableLiveData<Result<PhysicalCardOrderStatus>>()

    val orderStatus: LiveData<Result<PhysicalCardOrderStatus>> = orderStatusResult.asLiveData()

    fun fetchOrderStatus(id: String) {
        getPhysicalCardOrderStatusUseCase.runUseCase(id, orderStatusResult)
    }

    /**
     * Comes after the property declarations, so lydiaCardsResult is already initialized when the
     * use case receives it.
     */
    init {
        getLydiaCards.runUseCase(null, lydiaCardsResult)
    }

    override fun onCleared() {
        super.onCleared()
        getPhysicalCardOrderStatusUseCase.dispose()
        getLydiaCards.dispose()
    }
}
