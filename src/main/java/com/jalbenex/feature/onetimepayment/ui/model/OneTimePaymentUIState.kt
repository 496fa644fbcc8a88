package com.jalbenex.feature.onetimepayment.ui.model

/**
 * State of the Tink one-time payment flow.
 *
 * [Loading] is the initial state; a payment request can only be created from it.
 *
 * [PaymentRequestCreated] carries the [PaymentRequestCreated.paymentRequestId] of the created
 * payment request, [PaymentRequestError] an optional error message.
 */
internal sealed interface OneTimePaymentUIState {
    data object Loading : OneTimePaymentUIState
    data class PaymentRequestCreated(val paymentRequestId: String) : OneTimePaymentUIState
    /**
     * Defaults to null so an error state can be built without a message.
     */
    data class PaymentRequestError(val errorMessage: String? = null) : OneTimePaymentUIState
    /**
     * The view model sets this only through updateState.
     */
    data object Success : OneTimePaymentUIState
}
