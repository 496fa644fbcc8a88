/*
 * Domain model of a card history that keeps only the total, which fromDto copies from the network
 * DTO.
 */
package com.jalbenex.feature.lydiacard.model

import com.jalbenex.feature.lydiacard.network.dto.LydiaCardHistoryDto

data class LydiaCardHistory(
    val total: Int
) {
    companion object {
        fun fromDto(dto: LydiaCardHistoryDto): LydiaCardHistory {
            return LydiaCardHistory(
                total = dto.total
            )
        }
    }
}
