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
    // The header plus icon and the grid's add button both call onAddClick.
    ElectrumSubPageScaffold(
        title = stringResource(id = R.string.all_souvenir_pictures_screen_title).toElectrumAnnotatedString(),
        description = stringResource(id = R.string.all_souvenir_pictures_screen_description).toElectrumAnnotatedString(),
        icon = CoreRes.drawable.ic_plus_add_black,
        onClick = onBackClick,
        onActionClick = onAddClick,
        scrollable = true,
        hasHelpButton = true,
        onHelpClick = onHelpClick
    ) {
        SouvenirPictureGrid(
            souvenirPictureAssets = remember(receiptViewItems) {
                // Items with no picture URL are dropped, so the grid can hold fewer assets than
                // receiptViewItems.
                receiptViewItems.mapNotNull { receiptViewItem ->
                    receiptViewItem.pictureUrl?.let { PictureFormat.HD.instance.withFormat(it) }
                }
            },
            isLoading = false,
            showAddButton = true,
            onClick = onAddClick,
            onItemClick = { onItemClick(receiptViewItems[it]) },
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
        AllSouvenirPictureScreen(receiptViewItems = listOf())
    }
}
