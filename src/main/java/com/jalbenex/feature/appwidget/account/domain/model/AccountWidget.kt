/*
 * Converts an account widget's state between this domain model and the stored AccountWidgetDO
 * entity. Each direction copies every field unchanged, so a round trip keeps all values. The
 * nested history list is converted one item at a time through HistoryItemWidget.
 */
package com.jalbenex.feature.appwidget.account.domain.model

import com.jalbenex.feature.appwidget.account.data.local.entity.AccountWidgetDO

data class AccountWidget(
    val id: Long,
    val displayName: String?,
    val pictureUrl: String?,
    val balance: Float,
    val emoji: String?,
    val displayImage: Boolean,
    val recentHistory: List<HistoryItemWidget>?,
) {
    /**
     * A null recentHistory stays null and an empty one stays empty; each item goes through
     * HistoryItemWidget.toEntity in the same order.
     */
    fun toEntity(): AccountWidgetDO =
        AccountWidgetDO(
            id = id,
            displayName = displayName,
            pictureUrl = pictureUrl,
            balance = balance,
            emoji = emoji,
            displayImage = displayImage,
            recentHistory = recentHistory?.map { it.toEntity() },
        )

    companion object {
        // Reverses toEntity with the same null handling for recentHistory.
        fun fromEntity(entity: AccountWidgetDO) =
            AccountWidget(
                id = entity.id,
                displayName = entity.displayName,
                pictureUrl = entity.pictureUrl,
                balance = entity.balance,
                emoji = entity.emoji,
                displayImage = entity.displayImage,
                recentHistory = entity.recentHistory?.map { HistoryItemWidget.fromEntity(it) },
            )
    }
}
