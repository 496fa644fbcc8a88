/*
 * Maps a network card type to the database type by passing the DTO's toString() to
 * LydiaCardTypeDO.fromName.
 */
package com.jalbenex.feature.lydiacard.domain.model

import com.jalbenex.database.features.lydiacard.entity.LydiaCardTypeDO
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardTypeDto

fun LydiaCardTypeDto.toLydiaCardTypeDO() : LydiaCardTypeDO =
    LydiaCardTypeDO.fromName(this.toString())
