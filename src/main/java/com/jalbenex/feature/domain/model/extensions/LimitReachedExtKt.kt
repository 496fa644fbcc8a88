/*
 * Builds a domain LimitReached from its network DTO, with the hard flag supplied by the caller
 * rather than read from the DTO.
 */
package com.jalbenex.feature.domain.model.extensions

import com.jalbenex.feature.data.network.dto.LimitReachedDto
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitReached

fun LimitReached.Companion.toLimitReached(
    limitReachedDto: LimitReachedDto,
    hard: Boolean,
): LimitReached =
    LimitReached(
        current = limitReachedDto.current,
        feeAmount = limitReachedDto.feeAmount,
        feePercent = limitReachedDto.feePercent,
        isUpgradable =
            limitReachedDto.isUpgradable?.let {
                // A null isUpgradable stays null; otherwise the offer id is resolved by
                // fromOfferId. A null canContinue becomes false.
                LimitReached.UpgradableOffer.fromOfferId(it)
            },
        maxNumber = limitReachedDto.maxNumber,
        message = limitReachedDto.message,
        name = LimitName.toLimitName(limitReachedDto.name),
        type = limitReachedDto.type,
        hard = hard,
        canContinue = limitReachedDto.canContinue ?: false,
    )
