/*
 * Checks whether a QR code payment needs 3-D Secure verification and submits the verification
 * result afterwards. check3DSRequired first reads the member, adds the member's currency to the
 * caller's payment details, and posts one of three Check3DSState outcomes to checkState, each
 * wrapped in an Event. submit3DSResult sends the transaction identifier with md and paRes to
 * Save3DSData, and no outcome from that call is posted to observers.
 */
package com.jalbenex.feature.qrcode.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.qrcode.domain.usecase.Is3DSRequired
import com.jalbenex.feature.qrcode.domain.usecase.Save3DSData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QrCodePayViewModel @Inject constructor(
    private val is3DSRequired: Is3DSRequired,
    private val save3DSData: Save3DSData,
    private val observeMember: ObserveMember,
) : BaseViewModel() {

    private val mutableCheckState: MutableLiveData<Event<Check3DSState>> = MutableLiveData()

    val checkState: LiveData<Event<Check3DSState>> = mutableCheckState.asLiveData()

    fun check3DSRequired(
        amount: String,
        meansId: String,
        secure: String,
        transactionIdentifier: String,
    ) {
        // The check starts only from inside the member callback, so every member delivered to it
        // runs one more 3DS check.
        observeMember.execute(Unit) { member ->
            val param = Is3DSRequired.Params(
                amount,
                member.currency,
                meansId,
                secure,
                transactionIdentifier,
            )

            is3DSRequired.execute(param, onSuccess = {
                if (it.isRequired) {
                    // The five response fields are copied into Pay3DSHolder in the order of its
                    // constructor, so a reorder there has to be matched here.
                    mutableCheckState.postEvent(
                        Check3DSState.Required(
                            Pay3DSHolder(
                                it.pspTransactionId,
                                it.client3dsTransactionId,
                                it.acsUrl,
                                it.you3DSIdentifier,
                                it.paReq,
                            )
                        )
                    )
                } else mutableCheckState.postEvent(Check3DSState.NotRequired)
            }, onError = { mutableCheckState.postEvent(Check3DSState.Error) }, scope = viewModelScope)
        }
    }

    fun submit3DSResult(transactionIdentifier: String, md: String, paRes: String) {
        // Runs in viewModelScope with no callbacks, so callers get no sign of success or failure.
        save3DSData(
            Save3DSData.Params(transactionIdentifier, md, paRes), scope = viewModelScope
        )
    }

    /**
     * Possible outcomes of the 3DS check; only Required carries the data needed to start
     * verification.
     */
    sealed class Check3DSState {
        object NotRequired : Check3DSState()
        data class Required(val pay3DSHolder: Pay3DSHolder) : Check3DSState()
        object Error : Check3DSState()
    }
}
