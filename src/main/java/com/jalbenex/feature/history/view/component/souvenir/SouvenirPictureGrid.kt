/*
 * Lays out souvenir pictures as a grid of equal cells, optionally led by an add cell, in one of
 * two ways picked by useLazyGrid: a FlowRow that composes every cell at once, or a
 * LazyVerticalGrid with a fixed column count. Tapping a picture reports its position in list
 * through onIndexChanged, and the add cell calls onAddClick.
 */
package com.jalbenex.feature.history.view.component.souvenir

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun SouvenirPictureGrid(
    list: List<String>,
    modifier: Modifier = Modifier,
    showAddItem: Boolean = false,
    useLazyGrid: Boolean = false,
    columns: Int = 4,
    onIndexChanged: (Int) -> Unit = {},
    onAddClick: () -> Unit = {},
) {

    if (!useLazyGrid) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = columns
        ) {
            // Counts every cell, the add cell included, so the filler spacers below can complete
            // the last row.
            val maxCount = list.size + (if (showAddItem) 1 else 0)
            if (showAddItem) {
                // Equal weights give the add cell the same share of a row as each picture.
                val addItemModifier = Modifier.weight(1f)
                SouvenirPictureAddItem(
                    modifier = addItemModifier,
                    onClick = onAddClick
                )
            }
            list.forEachIndexed { index, picture ->
                val indexAddItemOffset = if (showAddItem) index + 1 else index
                // FlowRow has no vertical spacing here, so each cell below the first row gets top
                // padding instead; with four columns and the add cell shown, picture index 3 is
                // the fifth cell and gets it.
                val paddingTop = if (indexAddItemOffset >= columns) ElectrumTheme.spacers.xs else 0.dp
                val cellModifier = Modifier
                    .weight(1f)
                    .padding(top = paddingTop)
                SouvenirPictureGridItem(
                    picture,
                    modifier = cellModifier,
                    onClick = { onIndexChanged(index) }
                )
            }
            // Fill the remaining cells of the last row so that the items keep their width
            val distance = columns - (maxCount % columns)
            // With 8 pictures plus the add cell, maxCount is 9, 9 % 4 is 1, so 3 spacers fill the
            // last row.
            repeat(distance) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    } else {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        ) {
            if (showAddItem) {
                item {
                    SouvenirPictureAddItem(
                        onClick = onAddClick
                    )
                }
            }
            items(
                count = list.size,
                key = { list[it] },
                span = null,
                contentType = { null },
            ) {
                val picture = list[it]
                SouvenirPictureGridItem(
                    picture,
                    modifier = Modifier.animateItem(),
                    onClick = { onIndexChanged(it) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun SouvenirPictureGridPreview() {
    SouvenirPictureGrid(
        list = List(8) { "$it" },
        showAddItem = true,
        useLazyGrid = true
    )
}
