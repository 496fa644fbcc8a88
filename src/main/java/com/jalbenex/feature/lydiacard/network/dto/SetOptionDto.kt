/*
 * Card option switches for a request body; under Gson defaults, null fields are omitted, so only
 * set options are sent.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class SetOptionDto(
    @SerializedName("abroad_payment") val abroadPayment: Boolean? = null,
    @SerializedName("atm_withdrawal") val atmWithdrawal: Boolean? = null,
    @SerializedName("online_payment") val onlinePayment: Boolean? = null,
    @SerializedName("contactless_payment") val contactlessPayment: Boolean? = null
)
