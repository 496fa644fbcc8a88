/*
 * Models a receipt receiver whose name is a localisation key, next to a plain default name, an id
 * and a type. It maps to and from the database entity and from the network DTO.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.database.features.history.entity.HistoryReceiverDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryReceiverDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptReceiver(
    val id: String?,
    val name: LocalisationKey?,
    val defaultName: String?,
    val type: String?,
) : Parcelable {

    fun toEntity() = HistoryReceiverDO(
        id = id,
        name = name?.value,
        defaultName = defaultName,
        type = type,
    )

    companion object {
        fun fromEntity(entity: HistoryReceiverDO) = HistoryReceiptReceiver(
            id = entity.id,
            name = entity.name?.let { name -> LocalisationKey(name) },
            defaultName = entity.defaultName,
            type = entity.type,
        )

        fun fromDto(dto: HistoryReceiverDto) = HistoryReceiptReceiver(
            id = dto.id,
            name = dto.name,
            defaultName = dto.defaultName,
            type = dto.type,
        )
    }
}
