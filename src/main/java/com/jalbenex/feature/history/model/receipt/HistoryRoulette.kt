/*
 * Holds a receipt's roulette state, copied field by field from either the database entity or the
 * network DTO and back to the entity. Being Parcelable, it can be put in an Android Bundle or
 * Intent.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable

import com.jalbenex.database.features.history.entity.HistoryRouletteDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryRouletteDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryRoulette(
    val eligible: Boolean,
    val revealed: Boolean,
    val rewardAmount: Float,
    val winning: Boolean
) : Parcelable {
    companion object {
        fun fromEntity(
            entity: HistoryRouletteDO
        ) = HistoryRoulette(
            eligible = entity.eligible,
            revealed = entity.revealed,
            rewardAmount = entity.rewardAmount,
            winning = entity.winning
        )

        fun fromDto(
            dto: HistoryRouletteDto
        ) = HistoryRoulette(
            eligible = dto.eligible,
            revealed = dto.revealed,
            rewardAmount = dto.rewardAmount,
            winning = dto.winning
        )
    }

    /**
     * Arguments are positional, so this relies on HistoryRouletteDO taking eligible, revealed,
     * rewardAmount and winning in that order. Reordering its Boolean parameters would swap values
     * without a compile error.
     */
    fun toEntity() = HistoryRouletteDO(
        eligible,
        revealed,
        rewardAmount,
        winning
    )
}
