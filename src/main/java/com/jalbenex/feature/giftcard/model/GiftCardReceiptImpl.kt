package com.jalbenex.feature.giftcard.model

import com.jalbenex.feature.giftcard.network.dto.GiftCardReceiptDto
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelable snapshot of one receipt. Only the amount, discount, cashback and archived flag are
 * non-null; every other field may be null.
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
    private val illustration: String?,
    override val logo: String?,
    override val mentions: String?,
    override val shippingInfos: String?,
    val state: String?,
    private val storeDescription: String?,
    override val storeName: String?,
    val urlPdf: String?,
    override val cashback: Float,
) : GiftCardReceipt {

    override fun getReceiptDate(): Date? = expirationDate

    override fun getValidityDate(): Date? = createdAt

    override fun getIllustration(): String? = humanCouponId
    override fun getAmountPaid(): Float = amount
    override fun getIsUsed(): Boolean = archived
    override fun getStoreDescription(): String? = urlPdf

    companion object {

        /**
         * Maps receiptId onto id. A null or empty cashbacks list gives a cashback of 0f, so
         * cashback is never null.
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
                id = dtoItem.receiptId,
                illustration = dtoItem.illustration,
                logo = dtoItem.logo,
                mentions = dtoItem.mentions,
                shippingInfos = dtoItem.shippingInfos,
                state = dtoItem.state,
                storeDescription = dtoItem.storeDescription,
                storeName = dtoItem.storeName,
                urlPdf = dtoItem.urlPdf,
                // Only the first cashback entry is used
                cashback = dtoItem.cashbacks?.getOrNull(0)?.amount ?: 0f,
            )
        }
    }
}
