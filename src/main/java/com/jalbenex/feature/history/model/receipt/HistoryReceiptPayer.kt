/*
 * Holds a receipt payer's id, name, picture and type as a parcelable model. The mappings copy
 * fields one-to-one into the database entity and back, and from the network DTO.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable
import com.jalbenex.database.features.history.entity.HistoryPayerDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryPayerDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptPayer(
    val id: String?,
    val name: String?,
    val picture: String?,
    val type: String?,
) : Parcelable {

    /**
     * Each field is passed through unchanged, so the entity stores exactly what the model holds,
     * nulls included.
     */
    fun toEntity() = HistoryPayerDO(
        id = id,
        name = name,
        picture = picture,
        type = type
    )

    companion object {
        fun fromEntity(entity: HistoryPayerDO) = HistoryReceiptPayer(
            id = entity.id,
            name = entity.name,
            picture = entity.picture,
            type = entity.type,
        )

        fun fromDto(dto: HistoryPayerDto) = HistoryReceiptPayer(
            id = dto.id,
            name = dto.name,
            picture = dto.picture,
            type = dto.type,
        )
    }
}
