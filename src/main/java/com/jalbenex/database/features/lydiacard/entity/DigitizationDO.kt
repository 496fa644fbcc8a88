/*
 * Room entity holding digitization records linked to cards by card ID; its composite primary key
 * lets the same digitization ID appear once per card.
 */
package com.jalbenex.database.features.lydiacard.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["marqetaCardDigitizationId", "cardId"])
data class DigitizationDO(
    /** Digitization ID from Marqeta */
    @ColumnInfo val marqetaCardDigitizationId: String,
    /** card id */
    @ColumnInfo val cardId: String,
    /** state */
    @ColumnInfo var state: String,
    /** deviceName */
    @ColumnInfo val deviceName: String?,
    /** deviceType */
    @ColumnInfo val deviceType: String?,
    /** tokenReferenceId */
    @ColumnInfo val tokenReferenceId: String?,
    /** panReferenceId */
    @ColumnInfo val panReferenceId: String?,
) {
    /**
     * This empty companion object gives companion extension functions a receiver.
     */
    companion object
}
