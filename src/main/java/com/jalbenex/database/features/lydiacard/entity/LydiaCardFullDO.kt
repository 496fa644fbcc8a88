package com.jalbenex.database.features.lydiacard.entity

import androidx.room.Embedded
import androidx.room.Relation

/** Full card information. */
data class LydiaCardFullDO(
    /** Lydia card info */
    @Embedded
    val lydiaCard: LydiaCardDO,
    /** Card digitizations */
    @Relation(parentColumn = "id", entityColumn = "card_id")
    val digitizations: List<DigitizationDO>?,
    /** Source card */
    @Relation(parentColumn = "token", entityColumn = "renewed_marqeta_card_token")
    val sourceCard: LydiaCardDO? = null,
)
