/*
 * Sets a card PIN through a coroutine use case and orders a PIN for a physical card through a
 * callback use case, reporting each outcome on its own LiveData stream. Both streams carry a pair
 * whose Boolean marks success and whose Throwable is set only on failure. PKI-specific failures
 * from the first flow go to the delegated PkiBaseViewModel's handleError instead of the stream.
 */
package com.jalbenex.feature.security.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2
import com.jalbenex.feature.lcardpin.domain.usecase.SetPinCodeOrderedPhysicalCard
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PinCodeViewModel @Inject constructor(
    private val setCardPinCodeV2: SetCardPinCodeV2,
    private val setPinCodeOrderedPhysicalCard: SetPinCodeOrderedPhysicalCard,
    private val tracker: LCardPinTracker,
    private val pkiBaseViewModel: PkiBaseViewModel,
) : BaseViewModel(), PkiBaseViewModel by pkiBaseViewModel {

    /**
     * Kept private so only setPinCode posts; observers read it through setPinCodeResult.
     */
    private val setPinCodeEvents = MutableLiveData<Event<Pair<Boolean, Throwable?>>>()
    val setPinCodeResult: LiveData<Event<Pair<Boolean, Throwable?>>> = setPinCodeEvents.asLiveData()

    /**
     * Filled only by the two callbacks below, with the same success/error pair shape as
     * setPinCodeEvents.
     */
    val orderPinCodeEvents = MutableLiveData<Event<Pair<Boolean, Throwable?>>>()

    fun setPinCode(cardId: String, cardToken: String, pinCode: String) {
        viewModelScope.launch {
            val param = SetCardPinCodeV2.Params(cardId, cardToken, pinCode)
            // Execution, posting and tracking all sit inside runCatching, so an exception from any
            // of them reaches onFailure; PkiErrors are passed to handleError together with the
            // original params, anything else is posted as false.
            runCatching {
                setCardPinCodeV2.execute(param)
                setPinCodeEvents.postValue(Event(true to null))
                tracker.trackPinSetSuccess()
            }.onFailure { error ->
                when (error) {
                    is PkiErrors -> handleError(error, param)
                    else -> setPinCodeEvents.postValue(Event(false to error))
                }
            }
        }
    }

    fun orderPhysicalCardPinCode(cardId: String, pinCode: String) {
        // No coroutine is launched here; postValue lets the callbacks report from whatever thread
        // the use case uses.
        setPinCodeOrderedPhysicalCard.execute(
            SetPinCodeOrderedPhysicalCard.Params(cardId, pinCode),
            onSuccess = ::onPinCodeOrdered,
            onError = ::onPinCodeOrderFailed
        )
    }

    private fun onPinCodeOrdered(unit: Unit) {
        orderPinCodeEvents.postValue(Event(true to null))
    }

    private fun onPinCodeOrderFailed(error: Throwable) {
        orderPinCodeEvents.postValue(Event(false to error))
    }
}
