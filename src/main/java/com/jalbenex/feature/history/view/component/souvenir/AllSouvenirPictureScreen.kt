/*
 * Shows each receipt that has a souvenir picture as a grid of HD-formatted pictures inside a
 * large-title sub-page scaffold. The scaffold's plus icon and the grid's add tile both call
 * onAddClick. The grid reports an index through onIndexChanged, which is mapped back to the
 * matching ReceiptViewItem before onItemClick runs.
 */
package com.jalbenex.feature.history.view.component.souvenir

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R as CoreRes
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat

@Composable
fun AllSouvenirPictureScreen(
    receiptViewItems: List<ReceiptViewItem>,
    onAddClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onItemClick: (ReceiptViewItem) -> Unit = {},
    onHelpClick: () -> Unit = {},
) {
    ElectrumSubPageScaffold(
        title = stringResource(id = R.string.all_souvenir_pictures_screen_title).toElectrumAnnotatedString(),
        subtitle = stringResource(id = R.string.all_souvenir_pictures_screen_description).toElectrumAnnotatedString(),
        firstIcon = CoreRes.drawable.ic_plus_add_black,
        onBackClick = onBackClick,
        onFirstIconClick = onAddClick,
        largeTitle = true,
    ) {
        // Items with no picture URL are dropped, so the grid can hold fewer assets than
        // receiptViewItems; grid indexes point into pictureItems.
        val pictureItems = remember(receiptViewItems) { receiptViewItems.filter { it.getPictureName() != null } }
        // The grid list is remembered against pictureItems, so it is rebuilt only when the
        // filtered list changes, and that happens only when receiptViewItems changes.
        SouvenirPictureGrid(
            list = remember(pictureItems) {
                // Because pictureItems already has no null picture names, mapNotNull drops
                // nothing, so grid index i and pictureItems[i] refer to the same receipt. This
                // holds as long as getPictureName gives the same result on each call, and it is
                // what keeps the onIndexChanged lookup correct.
                pictureItems.mapNotNull { receiptViewItem ->
                    receiptViewItem.getPictureName()?.let { PictureFormat.HD.withFormat(it) }
                }
            },
            showAddItem = true,
            onAddClick = onAddClick,
            onIndexChanged = { onItemClick(pictureItems[it]) },
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.l,
                vertical = ElectrumTheme.spacers.s
            )
        )
    }
}

@Preview
@Composable
fun AllSouvenirPictureScreenPreview() {
    ElectrumTheme {
        // With an empty list, pictureItems and the grid's picture list are both empty.
        AllSouvenirPictureScreen(receiptViewItems = listOf())
    }
}
