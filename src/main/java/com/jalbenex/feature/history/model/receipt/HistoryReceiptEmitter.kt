/*
 * Describes the emitter of a receipt as a parcelable model, built from the network DTO or the
 * database entity and written back as an entity. The nested account converts through
 * HistoryReceiptEmitterAccount's fromDto, fromEntity and toEntity.
 */
package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable

import com.jalbenex.database.features.history.entity.HistoryEmitterDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryEmitterDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryReceiptEmitter(
    val id: String?,
    val name: String?,
    val defaultName: String?,
    val type: String?,
    val pictureUrl: String?,
    val accountEmoji: String?,
    val viewed: Boolean?,
    val account: HistoryReceiptEmitterAccount?,
) : Parcelable {
    companion object {
        fun fromDto(dto: HistoryEmitterDto): HistoryReceiptEmitter {
            return HistoryReceiptEmitter(
                id = dto.id,
                name = dto.name,
                defaultName = dto.defaultName,
                type = dto.type,
                pictureUrl = null,
                accountEmoji = null,
                viewed = null,
                account = dto.account?.let(HistoryReceiptEmitterAccount::fromDto),
            )
        }

        /**
         * All eight fields are read from the entity, including the three that fromDto leaves null.
         */
        fun fromDO(entity: HistoryEmitterDO): HistoryReceiptEmitter {
            return HistoryReceiptEmitter(
                id = entity.id,
                name = entity.name,
                defaultName = entity.defaultName,
                type = entity.type,
                pictureUrl = entity.pictureUrl,
                accountEmoji = entity.accountEmoji,
                viewed = entity.viewed,
                account = entity.account?.let { HistoryReceiptEmitterAccount.fromEntity(it) },
            )
        }
    }

    /**
     * Copies each field across unchanged; the account is converted only when present.
     */
    fun toDO(): HistoryEmitterDO {
        return HistoryEmitterDO(
            id = id,
            name = name,
            defaultName = defaultName,
            type = type,
            pictureUrl = pictureUrl,
            accountEmoji = accountEmoji,
            viewed = viewed,
            account = account?.toEntity(),
        )
    }
}
