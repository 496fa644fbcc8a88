/*
 * Builds the domain round-up status from its network DTO by copying both flags one to one.
 */
package com.jalbenex.feature.onboardingsumeriaplus.domain.model.extension

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.RoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.data.network.dto.RoundUpStatusDto

/**
 * Defined on the companion, so callers write RoundUpStatus.fromDto(dto).
 */
internal fun RoundUpStatus.Companion.fromDto(roundUpStatusDto: RoundUpStatusDto) = RoundUpStatus(
    isEnabled = roundUpStatusDto.isEnabled,
    isSharedAccountEnabled = roundUpStatusDto.isSharedAccountEnabled
)
