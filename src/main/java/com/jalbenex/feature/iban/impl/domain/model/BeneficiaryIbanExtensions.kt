/*
 * Converts BeneficiaryIban to and from the database entity, reads it from the response DTO, and
 * builds the add and update request DTOs. The entity and DTO readers cross the two identifiers in
 * the same way. The request DTOs carry only a subset of fields.
 */
package com.jalbenex.feature.iban.impl.domain.model

import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.database.features.iban.entity.BeneficiaryIbanDO
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanDto
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanToAddDto
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanToUpdateDto

/**
 * The source's id becomes the model's ibanId, and the source's ibanId becomes the model's id.
 * toEntity crosses them back, so a model written to the entity and read again keeps both values in
 * place.
 */
fun BeneficiaryIban.Companion.fromEntity(entity: BeneficiaryIbanDO): BeneficiaryIban =
    BeneficiaryIban(
        ibanId = entity.id,
        id = entity.ibanId,
        isOwner = entity.isOwner,
        isFavorite = entity.isFavorite,
        isSanctioned = entity.isSanctioned,
        iban = entity.iban,
        bic = entity.bic,
        name = entity.name,
        label = entity.label
    )

fun BeneficiaryIban.Companion.fromDto(beneficiaryIbanDto: BeneficiaryIbanDto): BeneficiaryIban =
    BeneficiaryIban(
        ibanId = beneficiaryIbanDto.id,
        id = beneficiaryIbanDto.ibanId,
        isOwner = beneficiaryIbanDto.isOwner,
        isFavorite = beneficiaryIbanDto.isFavorite,
        isSanctioned = beneficiaryIbanDto.isSanctioned,
        iban = beneficiaryIbanDto.iban,
        bic = beneficiaryIbanDto.bic,
        name = beneficiaryIbanDto.name,
        label = beneficiaryIbanDto.label
    )

fun BeneficiaryIban.toEntity(): BeneficiaryIbanDO =
    BeneficiaryIbanDO(
        id = ibanId,
        ibanId = id,
        isOwner = isOwner,
        label = label,
        name = name,
        iban = iban,
        bic = bic,
        isFavorite = isFavorite,
        isSanctioned = isSanctioned,
    )

/**
 * A new beneficiary is always sent with isFavorite false, whatever the model holds. bic and
 * isSanctioned are not sent.
 */
fun BeneficiaryIban.toAddDto() = BeneficiaryIbanToAddDto(
    isOwner = isOwner,
    label = label,
    name = name,
    iban = iban,
    isFavorite = false,
)

/**
 * Unlike toAddDto, this passes the model's isFavorite through.
 */
fun BeneficiaryIban.toUpdateDto() = BeneficiaryIbanToUpdateDto(
    isOwner = isOwner,
    label = label,
    name = name,
    iban = iban,
    isFavorite = isFavorite,
)
