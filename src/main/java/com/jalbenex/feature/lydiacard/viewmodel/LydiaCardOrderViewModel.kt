/*
 * Backs the physical card order screen: it fetches the order price for a chosen design and submits
 * a card renewal. loadPrice runs GetCardOrderPrice in viewModelScope and writes price only from
 * its success callback. submitRenewal calls RenewCard inside a coroutine on the IO dispatcher and
 * wraps the outcome in a Result. Observers of renewResult therefore get either the order request
 * or the caught exception.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.network.usecase.GetCardOrderPrice
import com.jalbenex.feature.lydiacard.network.usecase.RenewCard
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LydiaCardOrderViewModel @Inject constructor(
    private val renewCard: RenewCard,
    private val getCardOrderPrice: GetCardOrderPrice
) : BaseViewModel() {

    private val mutableRenewResult = MutableLiveData<Result<PhysicalCardOrderRequest>>()
    val renewResult: LiveData<Result<PhysicalCardOrderRequest>> = mutableRenewResult.asLiveData()

    private val mutablePrice = MutableLiveData<Float>()
    val price: LiveData<Float> = mutablePrice.asLiveData()

    fun loadPrice(design: Design) {
        getCardOrderPrice.execute(
            GetCardOrderPrice.Params(design),
            onSuccess = { result -> mutablePrice.value = result },
            scope = viewModelScope
        )
    }

    fun submitRenewal(cardId: String, pcoa: PhysicalCardOrderAddress) {
        // The IO dispatcher keeps the blocking call off the main thread, which is why the results
        // below use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = renewCard.execute(RenewCard.Params(cardId, pcoa))
                mutableRenewResult.postValue(Result.success(result))
            } catch (e: Exception) {
                // Any exception from RenewCard becomes a failure Result instead of crashing the
                // coroutine.
                mutableRenewResult.postValue(Result.failure(e))
            }
        }
    }

}
