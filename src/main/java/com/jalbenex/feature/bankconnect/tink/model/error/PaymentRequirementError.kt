/*
 * Carries one error message string in a data class extending Error, so equal messages compare
 * equal.
 */
package com.jalbenex.feature.bankconnect.tink.model.error

data class PaymentRequirementError(val error: String) : Error()
