package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable

import com.jalbenex.database.features.history.entity.HistoryCardDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryCardDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptCard(
    val digitalizationType: HistoryReceiptCardDigitalization?,
    val id: String,
    val lastDigits: String?,
    val name: String?,
    val type: HistoryReceiptCardType?,
) : Parcelable {
    companion object {
        fun fromDto(dto: HistoryCardDto): HistoryReceiptCard {
            return HistoryReceiptCard(
                digitalizationType = dto.digitalizationType?.toModel(),
                id = dto.id,
                lastDigits = dto.lastDigits,
                name = dto.name,
                type = dto.type?.toModel(),
            )
        }

        /**
         * Unlike fromDto, this never leaves digitalizationType null, because a null entity value
         * becomes NONE, while a null type stays null.
         */
        fun fromDO(entity: HistoryCardDO): HistoryReceiptCard {
            return HistoryReceiptCard(
                digitalizationType = HistoryReceiptCardDigitalization.fromDO(entity.digitalizationType),
                id = entity.id,
                lastDigits = entity.lastDigits,
                name = entity.name,
                type = entity.type?.let { type ->
                    HistoryReceiptCardType.fromDO(
                        type
                    )
                },
            )
        }
    }

    fun toDO(): HistoryCardDO {
        return HistoryCardDO(
            digitalizationType = digitalizationType?.toDO(),
            id = id,
            lastDigits = lastDigits,
            name = name,
            type = type?.toDO(),
        )
    }
}
