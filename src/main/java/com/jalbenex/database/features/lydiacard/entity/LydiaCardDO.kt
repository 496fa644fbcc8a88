package com.jalbenex.database.features.lydiacard.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Represents a Lydia card. */
@Entity
data class LydiaCardDO(
    /** Card ID (primary key). */
    @PrimaryKey val id: String,
    /** name */
    @ColumnInfo var name: String,
    /** token */
    @ColumnInfo var token: String,
    /** type */
    @ColumnInfo var type: String,
    /** emitter ID */
    @ColumnInfo var emitterId: String,
    /** emitter type */
    @ColumnInfo var emitterType: Int,
    /** created at */
    @ColumnInfo var createdAt: String?,
    /** enabled at */
    @ColumnInfo var enabledAt: String?,
    /** expiration */
    @ColumnInfo var expiration: String,
    /** expiration date */
    @ColumnInfo var expirationDate: String,
    /** order date */
    @ColumnInfo var orderDate: String?,
    /** shipping date */
    @ColumnInfo var shippingDate: String?,
    /** delivery date */
    @ColumnInfo var deliveryDate: String?,
    /** last four */
    @ColumnInfo var lastFour: String,
    /** pan */
    @ColumnInfo var pan: String,
    /** state */
    @ColumnInfo var state: String,
    /** cardProgramNetwork */
    @ColumnInfo var cardProgramNetwork: String,
    /** atmWithdrawal */
    @ColumnInfo var atmWithdrawal: Boolean,
    /** contactlessPayment */
    @ColumnInfo var contactlessPayment: Boolean,
    /** abroadPayment */
    @ColumnInfo var abroadPayment: Boolean,
    /** onlinePayment */
    @ColumnInfo var onlinePayment: Boolean,
    /** balance */
    @ColumnInfo var balance: Float,
    /** currency */
    @ColumnInfo var currency: String,
    /** account name */
    @ColumnInfo var accountName: String,
    /** targetAccountId */
    @ColumnInfo var targetAccountId: String,
    /** ApplePay */
    @ColumnInfo var applePay: String,
    /** googlePay */
    @ColumnInfo var googlePay: String,
    /** samsungPay */
    @ColumnInfo var samsungPay: String,
    /** showInCarousel*/
    @ColumnInfo var showInCarousel: Boolean,
    /** created contactless */
    @ColumnInfo var createdContactless: Boolean,
    /** contactless state */
    @ColumnInfo var contactlessState: String?,
    /** barcode */
    @ColumnInfo var barcode: String?,
    /** design */
    @ColumnInfo var design: String,
    /** extraLine1 */
    @ColumnInfo val extraLine1: String?,
    /** extraLine2 */
    @ColumnInfo val extraLine2: String?,
    /** renewed */
    @ColumnInfo val renewed: Boolean,
    /** renewedMarqetaCardToken */
    @ColumnInfo val renewedMarqetaCardToken: String?,
    /** usageContext */
    @ColumnInfo val usageContext: String?,
) {
    // Empty companion lets helpers be added as extension functions on LydiaCardDO.Companion,
    // called without an instance.
    companion object
}
