package com.jalbenex.feature.history.model.receipt

import android.os.Parcelable
import com.jalbenex.database.features.history.entity.HistoryRecipientDO
import com.jalbenex.feature.history.network.dto.receipt.HistoryRecipientDto
import kotlinx.parcelize.Parcelize

/**
 * Model view of a transaction line recipient.
 *
 * @property id             The recipient's ID in the back-office system.
 * @property name           The recipient's name.
 * @property picture        The recipient's profile picture's URL.
 * @property isRegistered   If the recipient has registered an account.
 */
@Parcelize
data class HistoryReceiptRecipient(
    val id: String?,
    val name: String?,
    val picture: String?,
    val isRegistered: Boolean,
) : Parcelable {

    companion object {
        /**
         * Factory to create a [HistoryReceiptRecipient] from a [HistoryRecipientDto] instance.
         *
         * @param dto   The [HistoryRecipientDto] instance.
         *
         * @return The new [HistoryReceiptRecipient] instance.
         */
        fun fromDto(dto: HistoryRecipientDto): HistoryReceiptRecipient = HistoryReceiptRecipient(
            id = dto.id,
            name = dto.name,
            picture = dto.picture,
            isRegistered = dto.isRegistered,
        )

        /**
         * Factory to create a [HistoryReceiptRecipient] from a [HistoryRecipientDO] instance.
         *
         * @param entity   The [HistoryRecipientDO] instance.
         *
         * @return The new [HistoryReceiptRecipient] instance.
         */
        fun fromDO(entity: HistoryRecipientDO): HistoryReceiptRecipient = HistoryReceiptRecipient(
            id = entity.id,
            name = entity.name,
            picture = entity.picture,
            isRegistered = entity.isRegistered,
        )
    }

    /**
     * Get a [HistoryRecipientDO] from this [HistoryReceiptRecipient] instance.
     *
     * @return The [HistoryRecipientDO] instance.
     */
    internal fun toDO(): HistoryRecipientDO = HistoryRecipientDO(
        id = this.id,
        name = this.name,
        picture = this.picture,
        isRegistered = this.isRegistered,
    )
}
