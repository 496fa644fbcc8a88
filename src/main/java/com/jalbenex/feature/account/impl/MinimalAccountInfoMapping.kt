/*
 * Converts a network MinimalAccountInfoDto into the feature model by delegating entirely to
 * MinimalAccountInfoImpl.fromDto.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.impl.model.MinimalAccountInfoImpl
import com.jalbenex.feature.account.impl.network.dto.MinimalAccountInfoDto

internal suspend fun mapMinimalAccountInfo(dto: MinimalAccountInfoDto): MinimalAccountInfoImpl {
    return MinimalAccountInfoImpl.fromDto(dto)
}
