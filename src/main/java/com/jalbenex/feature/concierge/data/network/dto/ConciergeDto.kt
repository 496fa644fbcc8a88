/*
 * Gson-mapped body of the concierge GET; the phone number is declared nullable, while status and
 * creation date are not.
 */
package com.jalbenex.feature.concierge.data.network.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ConciergeDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("clacPhoneNumber")
    val clacPhoneNumber: String?,
    @SerializedName("dateCreation")
    val dateCreation: Date
)
