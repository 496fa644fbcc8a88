/*
 * Converts between the shared Mandate model, network DTOs and database entities, with the legacy
 * flag marking which source a mandate came from. Mapping from DTOs takes the debtor name and IBAN
 * from values the caller passes in rather than from the response. Entities carry these values
 * directly. A legacy state maps to enabled only when it equals ACTIVE exactly.
 */
package com.jalbenex.feature.mandate.domain.model

import com.jalbenex.database.features.mandate.entity.MandateDO
import com.jalbenex.database.features.mandate.entity.MandateLegacyDO
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.data.network.dto.MandateDto
import com.jalbenex.feature.mandate.data.network.dto.MandateLegacyDto
import com.jalbenex.feature.mandate.data.network.dto.MandateToUpdateLabelDto

fun Mandate.Companion.mandateFromEntity(entity: MandateDO): Mandate = Mandate(
    id = entity.id,
    label = entity.label,
    lydiaAccountId = entity.lydiaAccountId,
    enabled = entity.enabled,
    debtorName = entity.debtorName,
    debtorIban = entity.debtorIban,
    creditorName = entity.creditorName,
    legacy = false
)

fun Mandate.Companion.mandateFromDto(
    mandateDto: MandateDto,
    ibanLabel: String,
    iban: String
): Mandate = Mandate(
    id = mandateDto.id,
    label = mandateDto.label,
    lydiaAccountId = mandateDto.lydiaAccountId,
    enabled = mandateDto.enabled,
    debtorName = ibanLabel,
    debtorIban = iban,
    creditorName = mandateDto.creditorName,
    legacy = false
)

/**
 * Legacy records have no creditor, so creditorName is empty; any state other than ACTIVE, such as
 * a lowercase active, yields enabled false.
 */
fun Mandate.Companion.mandateFromLegacyEntity(entity: MandateLegacyDO): Mandate = Mandate(
    id = entity.id,
    label = entity.name,
    lydiaAccountId = entity.lydiaAccountId,
    enabled = entity.state == "ACTIVE",
    debtorName = entity.accountName,
    debtorIban = entity.accountIban,
    creditorName = "",
    legacy = true
)

fun Mandate.Companion.mandateFromLegacyDto(
    mandateLegacyDto: MandateLegacyDto,
    ibanLabel: String,
    iban: String
): Mandate = Mandate(
    id = mandateLegacyDto.id,
    label = mandateLegacyDto.name,
    lydiaAccountId = mandateLegacyDto.lydiaAccountId.toInt(),
    enabled = mandateLegacyDto.state == "ACTIVE",
    debtorName = ibanLabel,
    debtorIban = iban,
    creditorName = "",
    legacy = true
)

fun Mandate.toEntity(): MandateDO = MandateDO(
    id = id,
    label = label,
    lydiaAccountId = lydiaAccountId,
    enabled = enabled,
    debtorName = debtorName,
    debtorIban = debtorIban,
    creditorName = creditorName
)

/**
 * A disabled mandate is stored with an empty state rather than its earlier legacy value, so
 * mapping back restores only the enabled flag; creditorName is not stored.
 */
fun Mandate.toLegacyEntity(): MandateLegacyDO = MandateLegacyDO(
    id = id,
    name = label,
    lydiaAccountId = lydiaAccountId,
    state = if (enabled) "ACTIVE" else "",
    accountName = debtorName,
    accountIban = debtorIban
)

fun Mandate.toUpdateLabelDto(): MandateToUpdateLabelDto = MandateToUpdateLabelDto(label = label)
