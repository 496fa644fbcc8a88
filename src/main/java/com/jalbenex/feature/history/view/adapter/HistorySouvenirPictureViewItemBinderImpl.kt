/*
 * Builds the souvenir picture grid for a history screen from mixed history view items. Only
 * receipts that carry a picture name become thumbnail entries, and the list is capped at
 * maxPictureCount. An index reported by the grid opens that one receipt through onPictureClicked.
 * The add tile shows only when isEditable is true, and the binder is injected once per activity
 * scope.
 */
package com.jalbenex.feature.history.view.adapter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.HistorySouvenirPictureViewItemBinder
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistorySource
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.view.component.souvenir.SouvenirPictureGrid
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class HistorySouvenirPictureViewItemBinderImpl @Inject constructor() : HistorySouvenirPictureViewItemBinder {

    @Composable
    override fun provideGridComposable(
        items: List<HistoryViewItem>,
        modifier: Modifier,
        isEnabled: Boolean,
        isEditable: Boolean,
        maxPictureCount: Int,
        onPictureClicked: (HistoryParams) -> Unit,
        onAddPictureClicked: () -> Unit,
    ) {
        // Only ReceiptViewItem entries with a pictureName feed the grid, and other items are dropped.
        val filteredItems = items.filterIsInstance<ReceiptViewItem>().filter { it.getPictureName() != null }
        // The thumbnail list is rebuilt only when filteredItems changes by equality, not on every
        // recomposition.
        val pictureUrls = remember(filteredItems) {
            // Null names were already filtered out, so each position here matches the same
            // position in filteredItems.
            filteredItems.mapNotNull { item ->
                item.getPictureName()?.let {
                    PictureFormat.Thumbnail.withFormat(it)
                }
            }
        }
        SouvenirPictureGrid(
            list = pictureUrls.take(maxPictureCount),
            modifier = modifier,
            showAddItem = isEditable,
            onIndexChanged = {
                filteredItems[it].run {
                    // A grid index maps straight to filteredItems because both lists share order.
                    // With maxPictureCount 3 and five receipts, only indices 0 to 2 are shown. The
                    // source comes from parsing the receipt's type string, and the display mode
                    // limits history to this receipt's id.
                    onPictureClicked(
                        HistoryParams(
                            historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(receipt.id),
                            historyDataParams = HistoryParams.HistoryDataParams(
                                historySource = HistorySource.fromTypeString(receipt.type.typeString)
                            )
                        )
                    )
                }
            },
            onAddClick = onAddPictureClicked
        )
    }
}
