/*
 * Maps an HTTP status from IBAN creation to a failure state, where 403 means remediation is
 * needed.
 */
package com.jalbenex.feature.iban.model

sealed class IbanCreationErrorState {
    data object RemediationNeeded : IbanCreationErrorState()
    data object Unknown : IbanCreationErrorState()

    companion object {
        /**
         * A null code or any other code yields Unknown.
         */
        fun fromHttpCode(httpCode: Int?): IbanCreationErrorState {
            return when (httpCode) {
                403 -> RemediationNeeded
                else -> Unknown
            }
        }
    }
}
