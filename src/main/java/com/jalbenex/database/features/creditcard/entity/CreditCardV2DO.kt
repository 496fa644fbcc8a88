/*
 * Room entity for one credit card, keyed by its string id, holding card details, display flags
 * such as favourite and carousel visibility, and scheme fields.
 */
package com.jalbenex.database.features.creditcard.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CreditCardV2DO(
    @ColumnInfo
    val aggregatedAccountId: String?,
    @ColumnInfo
    val aggregatedAccountType: String?,
    @ColumnInfo
    val cardholderName: String,
    @ColumnInfo
    val dynamicCvv: Boolean,
    @ColumnInfo
    val expiryDate: String,
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val isFavourite: Boolean,
    @ColumnInfo
    val issuer: String?,
    @ColumnInfo
    val lastFour: String,
    @ColumnInfo
    val legacyId: String,
    @ColumnInfo
    val maskedPan: String,
    @ColumnInfo
    val memberId: Int,
    @ColumnInfo
    var product: String,
    @ColumnInfo
    val scheme: String,
    @ColumnInfo
    val showInCarrousel: Boolean,
    @ColumnInfo
    val userLabel: String,
    @ColumnInfo
    val preferredScheme: String?,
    @ColumnInfo
    val availableSchemes: String?
) {
    companion object
}
