package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable
import com.jalbenex.database.features.history.entity.HistoryRefundedCardDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryRefundedCardDto
import kotlinx.parcelize.Parcelize

/**
 * Model view of a refunded card.
 *
 * @property digitalizationType The refunded card's digitalization type.
 * @property id     The card ID in the back-office system.
 * @property lastDigits The refunded card's last digits.
 * @property name       The refunded card's name.
 * @property type       The refunded card's type.
 */
@Parcelize
data class HistoryReceiptRefundedCard(
    val digitalizationType: HistoryReceiptCardDigitalization?,
    val id: String,
    val lastDigits: String?,
    val name: String?,
    val type: HistoryReceiptCardType?,
) : Parcelable {

    companion object {
        /**
         * Factory to create a [HistoryReceiptRefundedCard] from a [HistoryRefundedCardDto] instance.
         *
         * @param dto   The [HistoryRefundedCardDto] instance.
         *
         * @return The new [HistoryReceiptRefundedCard] instance.
         */
        fun fromDto(dto: HistoryRefundedCardDto): HistoryReceiptRefundedCard = HistoryReceiptRefundedCard(
            digitalizationType = dto.digitalizationType?.toModel(),
            id = dto.id,
            lastDigits = dto.lastDigits,
            name = dto.name,
            type = dto.type?.toModel(),
        )

        /**
         * Factory to create a [HistoryReceiptRefundedCard] from a [HistoryRefundedCardDO] instance.
         *
         * @param entity   The [HistoryRefundedCardDO] instance.
         *
         * @return The new [HistoryReceiptRefundedCard] instance.
         */
        fun fromDO(entity: HistoryRefundedCardDO): HistoryReceiptRefundedCard = HistoryReceiptRefundedCard(
            digitalizationType = HistoryReceiptCardDigitalization.fromDO(entity.digitalizationType),
            id = entity.id,
            lastDigits = entity.lastDigits,
            name = entity.name,
            type = entity.type?.let { HistoryReceiptCardType.fromDO(it) },
        )
    }

    /**
     * Get a [HistoryRefundedCardDO] from this [HistoryReceiptRefundedCard] instance.
     *
     * @return The [HistoryRefundedCardDO] instance.
     */
    internal fun toDO(): HistoryRefundedCardDO = HistoryRefundedCardDO(
        digitalizationType = this.digitalizationType?.toDO(),
        id = this.id,
        lastDigits = this.lastDigits,
        name = this.name,
        type = this.type?.toDO(),
    )
}
