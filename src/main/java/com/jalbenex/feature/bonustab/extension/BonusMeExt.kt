/*
 * Maps bonus data between layers: a BonusMeDto becomes a BonusMe domain model, and BonusReferee
 * converts to and from the BonusRefereeDO database entity using the same four fields.
 */
package com.jalbenex.feature.bonustab.extension

import com.jalbenex.database.features.bonustab.entity.BonusRefereeDO
import com.jalbenex.feature.bonustab.data.network.dto.BonusMeDto
import com.jalbenex.feature.bonustab.domain.model.BonusMe
import com.jalbenex.feature.bonustab.domain.model.BonusReferee

/** Mapper for [BonusReferee] asociate entities mapping */
fun BonusReferee.Companion.fromEntity(entity: BonusRefereeDO): BonusReferee = entity.run {
    // Copies each field by name, the inverse of toEntity below.
    BonusReferee(
        interest = interest,
        memberId = memberId,
        interestRate = interestRate,
        isAboveThreshold = isAboveThreshold,
    )
}

/** Mapper for [BonusMe] asociate from [BonusMeDto] */
fun BonusMe.Companion.fromDto(bonusMeDto: BonusMeDto): BonusMe = bonusMeDto.run {
    // Renames optedOut to isBonusPrimeOptOut and bonus to currentBonus; map keeps the referee
    // order and count, so an empty DTO list yields an empty referee list.
    BonusMe(
        isBonusPrimeOptOut = optedOut,
        currentBonus = bonus,
        missingTransactionCount = missingTransactionCount,
        pendingTransactionCount = pendingTransactionCount,
        thresholdTransaction = thresholdTransaction,
        thresholdAmount = thresholdAmount,
        syncedAt = syncedAt,
        referees = referees.map { it.toBonusReferee() },
    )
}

/** Mapper to map data object entity from [BonusReferee] to [BonusRefereeDO] */
fun BonusReferee.toEntity(): BonusRefereeDO = BonusRefereeDO(
    memberId = memberId,
    interest = interest,
    interestRate = interestRate,
    isAboveThreshold = isAboveThreshold,
)
