/*
 * Holds the state of a Tink one-time payment and starts its creation.
 * createTinkOneTimePaymentRequest hands the request to the use case, whose callbacks move the
 * state from Loading to PaymentRequestCreated or PaymentRequestError. The screen observes state.
 * updateState can set any state, including Loading again, which lets another create call through.
 */
package com.jalbenex.feature.onetimepayment.ui.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.parseErrorMessage
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.bankconnect.tink.model.Capability
import com.jalbenex.feature.onetimepayment.domain.usecase.CreateTinkOneTimePaymentRequest
import com.jalbenex.feature.onetimepayment.ui.model.OneTimePaymentUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class OneTimePaymentViewModel @Inject constructor(
    private val createRequestUseCase: CreateTinkOneTimePaymentRequest,
) : BaseViewModel() {

    /**
     * Starts at Loading so that the first create call passes the guard. Only this class writes to
     * it; observers get the read-only view below.
     */
    private val mutableState = MutableStateFlow<OneTimePaymentUIState>(OneTimePaymentUIState.Loading)

    val state: StateFlow<OneTimePaymentUIState> = mutableState.asStateFlow()

    /**
     * Calls the API to create the payment request id. The call is only made while the state
     * is [OneTimePaymentUIState.Loading].
     *
     * The returned paymentRequestId is used to open the Tink payment flow for the user.
     */
    fun createTinkOneTimePaymentRequest(context: Context, amount: Float, iban: String, label: String) {
        // Once the state is PaymentRequestCreated, PaymentRequestError or Success, later calls
        // return here until updateState sets Loading again.
        if (state.value != OneTimePaymentUIState.Loading) return

        // The second parameter is always null and the capability is always instant. For exceptions
        // other than HttpException, parseErrorMessage is called on a null body. The use case
        // receives viewModelScope as its coroutine scope.
        createRequestUseCase(
            CreateTinkOneTimePaymentRequest.Params(
                amount,
                null,
                iban,
                label,
                Capability.INSTANT.toStringScheme(),
            ),
            onValue = { onTinkPaymentReceived ->
                mutableState.update {
                    OneTimePaymentUIState.PaymentRequestCreated(
                        paymentRequestId = onTinkPaymentReceived,
                    )
                }
            },
            onError = { exception ->
                val errorMessage = (exception as? NetworkException.HttpException)?.errorBody.parseErrorMessage(context)

                mutableState.update { OneTimePaymentUIState.PaymentRequestError(errorMessage) }
            },
            coroutineScope = viewModelScope,
        )
    }

    /**
     * Replaces the current state of this ViewModel with [state].
     */
    fun updateState(state: OneTimePaymentUIState) {
        // No transition check is made: the value is replaced whatever the current state is.
        mutableState.update { state }
    }
}
