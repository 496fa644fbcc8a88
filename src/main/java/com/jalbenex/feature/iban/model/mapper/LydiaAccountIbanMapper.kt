/*
 * Declares a contravariant mapper that turns any entity, plus optional account and contributor
 * names, into a LydiaAccountIban.
 */
package com.jalbenex.feature.iban.model.mapper

import com.jalbenex.core.models.iban.LydiaAccountIban

interface LydiaAccountIbanMapper<in Entity> {

    fun mapToLydiaAccountIban(
        entity: Entity,
        accountName: String?,
        contributorFullName: String?
    ): LydiaAccountIban

}
