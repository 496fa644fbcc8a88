/*
 * Holds a receipt's emitter account id and name as a parcelable model. It copies both nullable
 * fields unchanged to the database entity, and back from either the entity or the network DTO.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable
import com.jalbenex.database.features.history.entity.HistoryEmitterAccountDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryEmitterAccountDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptEmitterAccount(
    val id: String?,
    val name: String?,
) : Parcelable {

    fun toEntity() = HistoryEmitterAccountDO(
        id = id,
        name = name,
    )

    companion object {
        fun fromEntity(entity: HistoryEmitterAccountDO) = HistoryReceiptEmitterAccount(
            id = entity.id,
            name = entity.name,
        )

        // No defaults are applied, so a null id or name from the network stays null here and in
        // any entity built from it.
        fun fromDto(dto: HistoryEmitterAccountDto) = HistoryReceiptEmitterAccount(
            id = dto.id,
            name = dto.name,
        )
    }
}
