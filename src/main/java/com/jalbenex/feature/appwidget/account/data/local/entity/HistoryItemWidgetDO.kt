/*
 * Defines one row of the widget's recent history as Gson-serialized data. It holds
 * already-formatted text, plus the dot, amount color and amount style, which are kept as Android
 * resource IDs.
 */
package com.jalbenex.feature.appwidget.account.data.local.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.google.gson.annotations.SerializedName

/**
 * The resource annotations let lint check the IDs, but Gson writes them as plain integers.
 */
data class HistoryItemWidgetDO(
    @SerializedName("id")
    val id: String,
    @SerializedName("source")
    val source: String,
    @DrawableRes
    @SerializedName("dot")
    val dot: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: String,
    @ColorRes
    @SerializedName("amount_color")
    val amountColor: Int,
    @StyleRes
    @SerializedName("amount_style")
    val amountStyle: Int,
    @SerializedName("amount_is_line_through")
    val amountIsLineThrough: Boolean,
    @SerializedName("souvenir_picture")
    val souvenirPicture: String?,
)
