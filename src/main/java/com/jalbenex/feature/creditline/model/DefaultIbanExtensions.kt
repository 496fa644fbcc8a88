/*
 * Maps a DefaultIban model to and from its DefaultIbanDO database entity, copying id, iban, bic,
 * name and label unchanged.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.core.models.iban.DefaultIban
import com.jalbenex.database.features.iban.entity.DefaultIbanDO

fun DefaultIban.Companion.toDefaultIban(entity: DefaultIbanDO) = DefaultIban(
    id = entity.id,
    iban = entity.iban,
    bic = entity.bic,
    name = entity.name,
    label = entity.label
)

/**
 * The caller must supply accountId, since the model does not carry it.
 */
fun DefaultIban.toDefaultIbanDO(accountId: Long) = DefaultIbanDO(
    id = id,
    accountId = accountId,
    iban = iban,
    bic = bic,
    name = name,
    label = label
)
