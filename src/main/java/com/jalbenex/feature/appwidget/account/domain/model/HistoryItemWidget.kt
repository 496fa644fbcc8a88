/*
 * Holds one row of the widget's recent history and copies it to and from HistoryItemWidgetDO one
 * field at a time, so the entity and the model carry the same values. The dot, amountColor and
 * amountStyle fields are Android resource IDs. Their annotations are checked only by lint, so they
 * move between layers as plain ints.
 */
package com.jalbenex.feature.appwidget.account.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.jalbenex.feature.appwidget.account.data.local.entity.HistoryItemWidgetDO

data class HistoryItemWidget(
    val id: String,
    val source: String,
    @DrawableRes val dot: Int,
    val title: String,
    val amount: String,
    @ColorRes val amountColor: Int,
    @StyleRes val amountStyle: Int,
    val amountIsLineThrough: Boolean,
    val souvenirPicture: String?,
) {
    /**
     * No field is changed on the way, so a new field must be added here, in fromEntity and in
     * HistoryItemWidgetDO, or it is silently dropped on a round trip.
     */
    fun toEntity(): HistoryItemWidgetDO =
        HistoryItemWidgetDO(
            id = id,
            source = source,
            dot = dot,
            title = title,
            amount = amount,
            amountColor = amountColor,
            amountStyle = amountStyle,
            amountIsLineThrough = amountIsLineThrough,
            souvenirPicture = souvenirPicture,
        )

    companion object {
        // Exact inverse of toEntity.
        fun fromEntity(entity: HistoryItemWidgetDO): HistoryItemWidget =
            HistoryItemWidget(
                id = entity.id,
                source = entity.source,
                dot = entity.dot,
                title = entity.title,
                amount = entity.amount,
                amountColor = entity.amountColor,
                amountStyle = entity.amountStyle,
                amountIsLineThrough = entity.amountIsLineThrough,
                souvenirPicture = entity.souvenirPicture,
            )
    }
}
