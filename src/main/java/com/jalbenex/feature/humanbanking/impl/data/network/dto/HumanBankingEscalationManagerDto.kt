package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Escalation manager
 */
data class HumanBankingEscalationManagerDto(
    @SerializedName("adminId") var adminId: Int,
    @SerializedName("displayableFirstname") var displayableFirstname: String,
    @SerializedName("displayableLastname") var displayableLastname: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("profilePicture") var profilePicture: String
)
