/*
 * Turns a stored LydiaAccountIbanDO row into the domain LydiaAccountIban, so callers can depend on
 * the mapper interface rather than on the entity type.
 */
package com.jalbenex.feature.iban.impl.domain.model.mapper

import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import com.jalbenex.feature.iban.impl.domain.model.fromEntity
import com.jalbenex.feature.iban.model.mapper.LydiaAccountIbanMapper
import javax.inject.Inject

/**
 * LydiaAccountIbanDO mapper implementation
 * Maps LydiaAccountIbanDO to LydiaAccountIban
 */
class LydiaAccountIbanMapperImpl @Inject constructor(): LydiaAccountIbanMapper<LydiaAccountIbanDO> {

    /**
     * Adds no logic of its own: the entity and both optional names go unchanged to
     * LydiaAccountIban.fromEntity, so any null handling is decided there.
     */
    override fun mapToLydiaAccountIban(
        entity: LydiaAccountIbanDO,
        accountName: String?,
        contributorFullName: String?
    ): LydiaAccountIban = LydiaAccountIban.fromEntity(entity, accountName, contributorFullName)
}
