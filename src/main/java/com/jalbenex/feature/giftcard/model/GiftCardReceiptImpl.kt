/*
 * Holds a gift card receipt that can be put in a Parcel, built from the network receipt DTO by
 * fromDto. Each field is copied one to one, except cashback, which is reduced to a single Float.
 * The receiptDate, validityDate, amountPaid and isUsed overrides are computed from the stored
 * fields, not stored on their own.
 */
package com.jalbenex.feature.giftcard.model

import com.jalbenex.feature.giftcard.network.dto.GiftCardReceiptDto
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelize writes only the primary-constructor properties to the parcel, so the computed getters
 * below are rebuilt from them after unparceling.
 */
@Parcelize
data class GiftCardReceiptImpl(
    val amount: Float,
    val archived: Boolean,
    val createdAt: Date?,
    override val discount: Int,
    val email: String?,
    val expirationDate: Date?,
    val humanCouponId: String?,
    override val id: String?,
    override val illustration: String?,
    override val logo: String?,
    override val mentions: String?,
    override val shippingInfos: String?,
    val state: String?,
    override val storeDescription: String?,
    override val storeName: String?,
    val urlPdf: String?,
    override val cashback: Float,
) : GiftCardReceipt {

    override val receiptDate: Date?
        get() = expirationDate

    override val validityDate: Date?
        get() = createdAt

    override val amountPaid: Float
        get() = amount
    override val isUsed: Boolean
        get() = archived

    companion object {

        /**
         * A cashback list whose first amount is "2.5" gives 2.5f; a null list, an empty list, a
         * null amount or a non-numeric string all give 0f, so the mapping never throws.
         */
        fun fromDto(dtoItem: GiftCardReceiptDto.ReceiptDto): GiftCardReceipt {
            return GiftCardReceiptImpl(
                amount = dtoItem.amount,
                archived = dtoItem.archived,
                createdAt = dtoItem.createdAt,
                discount = dtoItem.discount,
                email = dtoItem.email,
                expirationDate = dtoItem.expirationDate,
                humanCouponId = dtoItem.humanCouponId,
                id = dtoItem.id,
                illustration = dtoItem.illustration,
                logo = dtoItem.logo,
                mentions = dtoItem.mentions,
                shippingInfos = dtoItem.shippingInfos,
                state = dtoItem.state,
                storeDescription = dtoItem.storeDescription,
                storeName = dtoItem.storeName,
                urlPdf = dtoItem.urlPdf,
                // Only the first cashback entry is used
                cashback = dtoItem.cashback?.getOrNull(0)?.amount?.toFloatOrNull() ?: 0f,
            )
        }
    }
}
