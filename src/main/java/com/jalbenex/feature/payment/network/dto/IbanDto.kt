/*
 * Gson mapping of the IBAN transfer details carried in payment extras.
 */
package com.jalbenex.feature.payment.network.dto

import com.google.gson.annotations.SerializedName

/**
 * isInstant is a non-null Boolean, while the other three fields may be null.
 */
data class IbanDto(
    @SerializedName("is_instant")
    val isInstant: Boolean,
    @SerializedName("creditor_name")
    val creditorName: String?,
    @SerializedName("external_iban")
    val externalIban: String?,
    @SerializedName("can_fallback")
    val canFallback: Boolean?,
)
