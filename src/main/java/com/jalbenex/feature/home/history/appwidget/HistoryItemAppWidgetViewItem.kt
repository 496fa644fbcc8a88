/*
 * Plain holder for one app widget history row: display text plus drawable, color and style
 * resource ids, and an optional souvenir picture string.
 */
package com.jalbenex.feature.home.history.appwidget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

class HistoryItemAppWidgetViewItem(
    val id: String,
    val source: String,
    @DrawableRes val dot: Int,
    val title: CharSequence,
    val amount: String,
    @ColorRes val amountColor: Int,
    @StyleRes val amountStyle: Int,
    val amountIsLineThrough: Boolean,
    val souvenirPicture: String?,
)
