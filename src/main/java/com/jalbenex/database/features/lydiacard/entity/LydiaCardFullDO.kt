package com.jalbenex.database.features.lydiacard.entity

import androidx.room.Embedded
import androidx.room.Relation

/** Full card information. */
data class LydiaCardFullDO(
    /** Lydia card info */
    @Embedded
    val lydiaCard: LydiaCardDO,
    /** Card digitizations */
    @Relation
    val digitizations: List<DigitizationDO>?,
    /** Source card */
    @Relation
    val sourceCard: LydiaCardDO? = null,
)
