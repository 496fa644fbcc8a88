/*
 * Holds one gift card as a parcelable data class and builds it from a detail DTO by copying each
 * field of the DTO's nested giftCard. The ids, company type, logo, illustration and store
 * description are not part of the GiftCard interface. Callers of fromDetailDto get the interface
 * back, so they must cast to reach those fields.
 */
package com.jalbenex.feature.giftcard.model

import com.jalbenex.feature.giftcard.network.dto.GiftCardDetailDto

import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GiftCardImpl(
    override val amount: Int,
    val businessId: Int? = null,
    val companyType: String? = null,
    override val debitedAmount: Int,
    override val discount: Int,
    val id: String? = null,
    val illustration: String? = null,
    val logo: String? = null,
    override val mentions: String? = null,
    override val shippingInfos: String? = null,
    val storeDescription: String? = null,
    override val storeName: String? = null,
    override val validityDate: Date? = null,
    override val cashback: Float = 0f
) : GiftCard {
    companion object {
        /**
         * A missing DTO cashback becomes 0f, the same as the constructor default, so the card
         * always has a cashback value.
         */
        fun fromDetailDto(dto: GiftCardDetailDto): GiftCard {
            return GiftCardImpl(
                amount = dto.giftCard.amount,
                businessId = dto.giftCard.businessId,
                companyType = dto.giftCard.companyType,
                debitedAmount = dto.giftCard.debitedAmount,
                discount = dto.giftCard.discount,
                id = dto.giftCard.id,
                illustration = dto.giftCard.illustration,
                logo = dto.giftCard.logo,
                mentions = dto.giftCard.mentions,
                shippingInfos = dto.giftCard.shippingInfos,
                storeDescription = dto.giftCard.storeDescription,
                storeName = dto.giftCard.storeName,
                validityDate = dto.giftCard.validityDate,
                cashback = dto.giftCard.cashback ?: 0f
            )
        }
    }
}
