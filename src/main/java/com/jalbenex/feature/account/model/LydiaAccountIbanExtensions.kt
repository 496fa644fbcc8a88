/*
 * Maps a stored IBAN record to the domain IBAN model and back. On the way in, owner and account
 * names supplied by the caller take precedence over what the record holds.
 */
package com.jalbenex.feature.account.model

import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO

/**
 * A null ownerName or accountName keeps the record's own name or label.
 */
fun LydiaAccountIban.Companion.createFromEntity(
    entity: LydiaAccountIbanDO,
    accountName: String?,
    ownerName: String?,
): LydiaAccountIban {
    return LydiaAccountIban(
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
}

/**
 * Writes the current name and label, so names that overrode the record on read are the ones
 * stored.
 */
fun LydiaAccountIban.toEntity(): LydiaAccountIbanDO {
    return LydiaAccountIbanDO(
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
}
