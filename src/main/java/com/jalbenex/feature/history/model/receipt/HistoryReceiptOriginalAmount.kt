/*
 * Carries the currency and amount a receipt was originally issued in as a parcelable model. Both
 * nullable fields are copied without conversion to the database entity and from the entity or
 * network DTO.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable
import com.jalbenex.database.features.history.entity.HistoryOriginalAmountDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryOriginalAmountDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptOriginalAmount(
    val currency: String?,
    val value: Float?,
) : Parcelable {

    fun toEntity() = HistoryOriginalAmountDO(
        currency = currency,
        value = value,
    )

    companion object {

        fun fromEntity(entity: HistoryOriginalAmountDO) = HistoryReceiptOriginalAmount(
            currency = entity.currency,
            value = entity.value,
        )

        // A missing value from the network stays null rather than being defaulted to zero.
        fun fromDto(dto: HistoryOriginalAmountDto) = HistoryReceiptOriginalAmount(
            currency = dto.currency,
            value = dto.value,
        )
    }
}
