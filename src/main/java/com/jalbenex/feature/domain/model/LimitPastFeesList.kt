/*
 * Past fees grouped under one granularity, built from the network DTO by converting each entry and
 * the granularity value.
 */
package com.jalbenex.feature.domain.model

import com.jalbenex.feature.data.network.dto.LimitPastFeesListDto

data class LimitPastFeesList(
    val fees: List<LimitPastFees>,
    val granularity: LimitPastFeesGranularity
) {
    companion object {
        fun fromDto(dto: LimitPastFeesListDto): LimitPastFeesList {
            return dto.run {
                // Entries keep their DTO order, and the granularity is converted by the
                // toLimitPastFeesGranularity extension.
                LimitPastFeesList(
                    fees.map { LimitPastFees.fromDto(it) },
                    granularity.toLimitPastFeesGranularity()
                )
            }
        }
    }
}
