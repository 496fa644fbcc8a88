package com.jalbenex.database.features.lydiaoffer.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Not a table: built from one offer row; nextOffer is null when no row names it as parent.
 */
data class LydiaOfferDetailFullDO(
    @Embedded
    val offer: LydiaOfferDetailDO,
    // the next offer points back to this one through its parent offer id
    @Relation(parentColumn = "lydiaOfferId", entityColumn = "parentOfferId")
    val nextOffer: LydiaOfferDetailDO?,
)
