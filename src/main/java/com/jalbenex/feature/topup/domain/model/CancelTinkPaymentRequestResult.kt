/*
 * Two-case outcome: Success, or Error with a nullable message held in a var.
 */
package com.jalbenex.feature.topup.domain.model

sealed interface CancelTinkPaymentRequestResult {
    data object Success : CancelTinkPaymentRequestResult
    data class Error(var message: String?) : CancelTinkPaymentRequestResult
}
