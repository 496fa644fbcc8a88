/*
 * Takes new text and a receipt item, flips a shared Compose boolean, then asks the activity to
 * rename the item's label.
 */
package com.jalbenex.feature.history.view.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.getDefaultLabelForDisplay

internal class ReceiptShareHandler(
    private val activity: HistoryActivity,
    private val context: Context,
    private val flagState: MutableState<Boolean>,
) : (String, ReceiptViewItem) -> Unit {
    override fun invoke(text: String, viewItem: ReceiptViewItem) {
        flagState.value = !flagState.value
        // The old label passed is the item's default display label, built from the context and the
        // history params' additional account info.
        activity.renameReceiptLabel(
            viewItem,
            viewItem.getDefaultLabelForDisplay(context, activity.historyParamsOf().historyDataParams.additionalAccountInfo),
            text
        )
    }
}
