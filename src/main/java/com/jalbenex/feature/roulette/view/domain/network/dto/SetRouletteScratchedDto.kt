/*
 * Request body that names one reward to scratch by its history id, with the source enum sent under
 * the source key.
 */
package com.jalbenex.feature.roulette.view.domain.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.roulette.model.RouletteScratchSource

data class SetRouletteScratchedDto(
    @SerializedName("history_id")
    val historyId: String,
    @SerializedName("source")
    val scratchSource: RouletteScratchSource
)
