/*
 * Has the same shape as the P2P request, with business_id and mobileNumber added, and toMap turns
 * the fields into a string map keyed by the wire names.
 */
package com.jalbenex.feature.payment.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.extension.filterNonNullValues

data class PayProRequestDto(
    val requestId: String,
    val currency: String,
    val amount: String,
    val md: String?,
    val paRes: String?,
    val paymentData: String?,
    val businessId: String?,
    val mobileNumber: String?
) {
    fun toMap(): Map<String, String> {
        // Five of the eight entries are nullable, and after filterNonNullValues the result is
        // typed Map<String, String>, so none of those fields can come through as a null value.
        return mapOf(
            "request_id" to requestId,
            "currency" to currency,
            "amount" to amount,
            "md" to md,
            "paRes" to paRes,
            "paymentData" to paymentData,
            "business_id" to businessId,
            "mobileNumber" to mobileNumber
        ).filterNonNullValues()
    }
}
