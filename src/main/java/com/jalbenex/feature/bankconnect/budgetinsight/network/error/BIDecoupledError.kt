/*
 * Retryable BIError carrying an optional, reassignable metadata value of any type.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.error

class BIDecoupledError(var metadata: Any? = null) : BIError() {
    override val isRetryable: Boolean = true
}
