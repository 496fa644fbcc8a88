package com.jalbenex.feature.humanbanking.impl.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Incident response
 */
data class HumanBankingIncidentResponseDto(
    @SerializedName("data") var data: List<HumanBankingIncidentDto>
)
