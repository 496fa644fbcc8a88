package com.jalbenex.feature.history.view.model

import android.content.Context
import com.jalbenex.feature.history.model.HistoryParams

/**
 * The label a receipt shows in its editable label field when it is not being edited: the title of
 * the detail screen, where a custom label wins, without its subtitle.
 */
fun ReceiptViewItem.getDefaultLabelForDisplay(
    context: Context,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
): String = buildTitle(
    context = context,
    additionalAccountInfo = additionalAccountInfo,
    isFromList = false,
    addSubtitle = false,
).toString()

/**
 * The label the receipt would have without a custom one, shown as the field's placeholder.
 */
fun ReceiptViewItem.getLabelForDisplay(
    context: Context,
    additionalAccountInfo: HistoryParams.HistoryDataParams.AdditionalAccountInfo?,
): String = buildTitle(
    context = context,
    additionalAccountInfo = additionalAccountInfo,
    isFromList = false,
    skipUserLabel = true,
    addSubtitle = false,
).toString()
