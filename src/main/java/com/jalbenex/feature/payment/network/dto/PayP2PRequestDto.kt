/*
 * Turns a P2P payment request into a string map, with three required values plus the nullable md,
 * paRes and paymentData.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.extension.filterNonNullValues

data class PayP2PRequestDto(
    val requestId: String,
    val currency: String,
    val amount: String,
    val md: String?,
    val paRes: String?,
    val paymentData: String?
) {
    fun toMap(): Map<String, String> {
        // Keys mix snake_case ("request_id") and camelCase ("paRes"), and filterNonNullValues
        // narrows the nullable values to Map<String, String>.
        return mapOf(
            "request_id" to requestId,
            "currency" to currency,
            "amount" to amount,
            "md" to md,
            "paRes" to paRes,
            "paymentData" to paymentData
        ).filterNonNullValues()
    }
}
