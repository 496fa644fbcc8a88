/*
 * Converts LydiaAccountIban to and from the database entity and reads it from the network DTO.
 * Name and label come from the entity unless the caller passes overrides. They are left empty when
 * the model is built from the DTO.
 */
package com.jalbenex.feature.iban.impl.domain.model

import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.iban.impl.data.network.dto.LydiaAccountIbanDto

/**
 * A non-null ownerName or accountName replaces the stored name or label. Passing null keeps the
 * entity's value.
 */
fun LydiaAccountIban.Companion.fromEntity(
    entity: LydiaAccountIbanDO,
    accountName: String?,
    ownerName: String?,
) = LydiaAccountIban(
    id = entity.id,
    lydiaAccountId = entity.lydiaAccountId,
    iban = entity.iban,
    bic = entity.bic,
    name = ownerName ?: entity.name,
    label = accountName ?: entity.label,
    legacyIban = entity.legacyIban,
    isActive = entity.isActive,
    creationContext = LydiaAccountIbanCreationContext.fromCreationContext(entity.creationContext),
)

/**
 * This mapping reads no name or label from the DTO, so both are set to empty strings. Saving such
 * a model with toEntity writes those empty strings to the entity.
 */
fun LydiaAccountIban.Companion.fromDto(lydiaAccountIbanDto: LydiaAccountIbanDto) =
    LydiaAccountIban(
        id = lydiaAccountIbanDto.id,
        lydiaAccountId = lydiaAccountIbanDto.lydiaAccountId,
        iban = lydiaAccountIbanDto.iban,
        bic = lydiaAccountIbanDto.bic,
        name = "",
        label = "",
        legacyIban = lydiaAccountIbanDto.legacyIban,
        isActive = lydiaAccountIbanDto.isActive,
        creationContext = LydiaAccountIbanCreationContext.fromCreationContext(lydiaAccountIbanDto.creationContext),
    )

/**
 * The entity receives the wrapper's inner creationContext property rather than the wrapper itself.
 */
fun LydiaAccountIban.toEntity(): LydiaAccountIbanDO = LydiaAccountIbanDO(
    id = id,
    lydiaAccountId = lydiaAccountId,
    iban = iban,
    bic = bic,
    name = name,
    label = label,
    legacyIban = legacyIban,
    isActive = isActive,
    creationContext = creationContext.creationContext,
)
