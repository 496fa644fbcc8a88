/*
 * Refund state is Init with no data, Success holding the amount as a String, or Error holding a
 * list of request errors.
 */
package com.jalbenex.feature.history.model.receipt

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.payment.summary.model.RequestError

sealed class RefundUIState {
    data object Init : RefundUIState()
    data class Success(val amount: String) : RefundUIState()
    data class Error(val requestErrors: List<RequestError>) : RefundUIState()
}
