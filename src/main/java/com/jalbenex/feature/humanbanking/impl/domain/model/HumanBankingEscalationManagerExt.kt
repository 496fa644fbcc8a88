/*
 * Converts the escalation manager between its API model, its network object and its database row,
 * copying the same five fields in each direction, and builds the name shown for it. The builders
 * are companion extensions, so callers write HumanBankingEscalationManager.fromDto(dto).
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

import com.jalbenex.database.features.humanbanking.entity.HumanBankingEscalationMangerDO
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingEscalationManagerDto

internal fun HumanBankingEscalationManager.Companion.fromEntity(
    entity: HumanBankingEscalationMangerDO,
): HumanBankingEscalationManager = HumanBankingEscalationManager(
    adminId = entity.adminId,
    displayableFirstname = entity.displayableFirstname,
    displayableLastname = entity.displayableLastname,
    gender = entity.gender,
    profilePicture = entity.profilePicture,
)

internal fun HumanBankingEscalationManager.Companion.fromDto(
    dto: HumanBankingEscalationManagerDto,
): HumanBankingEscalationManager = HumanBankingEscalationManager(
    adminId = dto.adminId,
    displayableFirstname = dto.displayableFirstname,
    displayableLastname = dto.displayableLastname,
    gender = dto.gender,
    profilePicture = dto.profilePicture,
)

/**
 * Joins the first and last name with one space, so an empty first name yields a string that starts
 * with a space.
 */
internal fun HumanBankingEscalationManager.toDisplayName(): String =
    "$displayableFirstname $displayableLastname"

internal fun HumanBankingEscalationManager.toEntity(): HumanBankingEscalationMangerDO =
    HumanBankingEscalationMangerDO(
        adminId = adminId,
        displayableFirstname = displayableFirstname,
        displayableLastname = displayableLastname,
        gender = gender,
        profilePicture = profilePicture,
    )
