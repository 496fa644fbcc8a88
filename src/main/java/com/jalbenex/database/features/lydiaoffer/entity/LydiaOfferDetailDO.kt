/*
 * Room entity for one offer's details, keyed by lydiaOfferId; a follow-on offer stores its
 * predecessor's id in parentOfferId, which LydiaOfferDetailFullDO uses to pair the two.
 */
package com.jalbenex.database.features.lydiaoffer.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * Only dateStart and the non-null fields are required; the end, stop and commitment dates, parent
 * id and renewal price default to null.
 */
@Entity
data class LydiaOfferDetailDO(
    @ColumnInfo
    @PrimaryKey
    val lydiaOfferId: Int,

    @ColumnInfo
    val currency: String,

    @ColumnInfo
    val dateEnd: LocalDateTime? = null,

    @ColumnInfo
    val dateStart: LocalDateTime,

    @ColumnInfo
    val dateStop: LocalDateTime? = null,

    @ColumnInfo
    val emitterId: String,

    @ColumnInfo
    val emitterType: String,

    @ColumnInfo
    val price: Float,

    @ColumnInfo
    val pubUuid: String,

    @ColumnInfo
    val statusId: String,

    @ColumnInfo
    val commitmentDate: LocalDateTime? = null,

    @ColumnInfo
    val parentOfferId: Int? = null,

    @ColumnInfo
    val isNextSubscriptionFreeRenewal: Boolean,

    @ColumnInfo
    val nextRenewalPrice: Float? = null,

    ) {
    companion object
}
