/*
 * Reacts to a string callback by toggling a shared Compose Boolean state, then renaming the
 * receipt label from the item's formatted label, passing the string as the button.
 */
package com.jalbenex.feature.history.view.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import kotlin.jvm.internal.Lambda

private class HistoryActivityOnCreate2115(
    private val activity: HistoryActivity,
    private val item: ReceiptViewItem?,
    private val context: Context,
    private val state: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Toggled before renaming, so the flip already holds if the rename call throws.
        state.value = !state.value

        // A missing item yields the text "null", as String.valueOf does
        activity.renameReceiptLabel(
            item = item, newName = item?.formatLabel(
                context,
                activity.historyParams.historyDataParams.labelFormat()
            ).toString(), button = p1
        )
    }
}
