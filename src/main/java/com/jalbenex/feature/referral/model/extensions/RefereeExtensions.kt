/*
 * Maps Referee between the database entity, the network DTO and the domain form. The entity keeps
 * only the id, names and image, so state, label, message and criterias do not survive toEntity
 * followed by fromEntity. Both inbound mappings turn a missing image into an empty string.
 */
package com.jalbenex.feature.referral.model.extensions

import com.jalbenex.core.extension.toImageUrl
import com.jalbenex.database.features.referral.entity.RefereeDO
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.model.RefereeState
import com.jalbenex.feature.referral.domain.model.ReferralCriteria
import com.jalbenex.feature.referral.network.dto.RefereeDto

fun Referee.Companion.fromEntity(refereeDO: RefereeDO) =
    Referee(
        memberId = refereeDO.memberId,
        firstName = refereeDO.firstName,
        lastName = refereeDO.lastName,
        imageUrl = refereeDO.imageUrl ?: ""
    )

/**
 * The state is matched by enum name, so a DTO state name that the domain enum lacks makes valueOf
 * throw.
 */
fun Referee.Companion.fromDto(refereeDto: RefereeDto) =
    Referee(
        memberId = refereeDto.memberId,
        firstName = refereeDto.firstName,
        lastName = refereeDto.lastName,
        imageUrl = refereeDto.imageUrl?.toImageUrl() ?: "",
        refereeState = refereeDto.refereeState?.let { RefereeState.valueOf(it.name) },
        label = refereeDto.label,
        message = refereeDto.message,
        criterias = refereeDto.criterias?.map { ReferralCriteria.fromDto(it) }
    )

/**
 * A null memberId is stored as an empty string.
 */
fun Referee.toEntity() =
    RefereeDO(
        memberId = memberId ?: "",
        firstName = firstName,
        lastName = lastName,
        imageUrl = imageUrl
    )
