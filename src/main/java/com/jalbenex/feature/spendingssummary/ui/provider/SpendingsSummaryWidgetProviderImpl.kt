/*
 * Draws a spendings summary widget as a fixed, non-scrolling two-column grid of graph tiles, sized
 * from the width its container allows. RenderWidget is used in the home widget context: it adds an
 * empty-state tile when there is exactly one summary, and shows a pill-shaped add button under the
 * grid when there are two or three. RenderWidgetWithFlag is used in the SumeriaPlusCenter context
 * with tighter spacing, and the caller's flag decides whether the empty-state tile follows the
 * summaries. Both first work out the tile size and grid height, then place tiles in list order and
 * pass taps to the caller's callbacks.
 */
package com.jalbenex.feature.spendingssummary.ui.provider

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryState
import com.jalbenex.feature.spendingssummary.api.domain.ui.binder.SpendingsSummaryWidgetProvider
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsWidgetContext
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsSummaryGraphItem
import com.jalbenex.feature.spendingssummary.ui.component.SpendingsSummaryWidgetEmptyState
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Hilt creates one instance per activity scope; the constructor takes no dependencies.
 */
@ActivityScoped
internal class SpendingsSummaryWidgetProviderImpl @Inject constructor(

) : SpendingsSummaryWidgetProvider {
    /**
     * The opt-in was once needed for animateItemPlacement, which animateItem replaces on the grid items.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun RenderWidget(
        modifier: Modifier,
        spendingsSummaryState: List<SpendingsSummaryState>,
        onAddSpendingsSummaryClicked: () -> Unit,
        onSpendingsSummaryClicked: (id: Int) -> Unit,
    ) {
        // BoxWithConstraints exposes the width the parent allows, and every size below is derived
        // from it.
        BoxWithConstraints(modifier = modifier) {
            val availableWidth = maxWidth
            // Each tile is half the width minus 16dp, for example 360dp wide gives 164dp; tiles
            // use this value as their height, so each tile's height stays tied to the available
            // width.
            val itemWidth = (availableWidth / 2) - 16.dp
            // Ajustement pour gérer 1 ou 2 lignes selon le nombre d'éléments
            val itemsCount = spendingsSummaryState.size
            // The grid must get an explicit height because scrolling is off and the grid sits
            // inside a Column; at 164dp one row is 164dp and two rows are 164 * 2 + 16 = 344dp.
            val gridHeight = if (itemsCount <= 2) {
                itemWidth
            } else {
                // The extra 16dp is the vertical gap between the two rows, matching
                // spacedBy(16.dp) on the grid.
                itemWidth * 2 + 16.dp
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a fixed height and scrolling disabled, only the rows that fit inside
                // gridHeight are shown, which is at most two rows.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.height(gridHeight),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    userScrollEnabled = false,
                ) {
                    // Each element must be a SpendingsGraphData, because the cast inside throws
                    // otherwise; animateItem animates tiles when they are added, removed or moved.
                    items(spendingsSummaryState) { state ->
                        SpendingsSummaryGraphItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(itemWidth)
                                .animateItem(),
                            data = state as SpendingsGraphData,
                            spendingsWidgetContext = SpendingsWidgetContext.HomeWidget,
                            onSpendingsSummaryClicked = onSpendingsSummaryClicked,
                        )
                    }

                    // With exactly one summary, the empty-state tile fills the second cell so the
                    // single row stays complete. With zero summaries the grid stays empty at one
                    // row's height, and neither this tile nor the add button appears.
                    if (itemsCount == 1) {
                        item {
                            SpendingsSummaryWidgetEmptyState(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(itemWidth)
                                    .animateItem(),
                                spendingsWidgetContext = SpendingsWidgetContext.HomeWidget,
                                onClick = onAddSpendingsSummaryClicked,
                            )
                        }
                    }
                }

                // The add button is shown only for two or three summaries. At one summary the
                // empty-state tile already offers adding, and at four or more no add button is
                // shown.
                if ((itemsCount >= 2) && (itemsCount <= 3)) {
                    val backgroundColor =
                        ElectrumTheme.colors.brand.primary.copy(alpha = 0.1f)

                    // Clipping to CircleShape before drawing turns the drawn rectangle into a
                    // pill; drawWithCache keeps the draw block across recompositions while
                    // backgroundColor is unchanged.
                    val backgroundModifier = Modifier
                        .clip(CircleShape)
                        .drawWithCache {
                            onDrawBehind {
                                drawRect(backgroundColor)
                            }
                        }
                        .border(
                            width = 2.dp,
                            color = ElectrumTheme.colors.brand.primary.copy(alpha = 0.05f),
                            shape = CircleShape,
                        )

                    // rippleClickable comes before padding in the chain, so the clickable area
                    // includes the padded space and not only the text.
                    Text(
                        text = stringResource(id = R.string.home_activities_spendings_summary_add_cta),
                        modifier = backgroundModifier
                            .rippleClickable { onAddSpendingsSummaryClicked() }
                            .padding(
                                horizontal = ElectrumTheme.spacers.m,
                                vertical = ElectrumTheme.spacers.s,
                            ),
                        color = ElectrumTheme.colors.text.highlight.action,
                        style = ElectrumTheme.typography.small.regular,
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun RenderWidgetWithFlag(
        modifier: Modifier,
        spendingsSummaryState: List<SpendingsSummaryState>,
        showEmptyState: Boolean,
        onAddSpendingsSummaryClicked: () -> Unit,
        onSpendingsSummaryClicked: (id: Int) -> Unit,
    ) {
        BoxWithConstraints(modifier = modifier) {
            val availableWidth = maxWidth
            // Here the spacing is 8dp instead of 16dp, so 360dp gives 172dp tiles.
            val itemWidth = (availableWidth / 2) - 8.dp

            // Ajustement pour gérer 1 ou 2 lignes selon le nombre d'éléments
            val itemsCount = spendingsSummaryState.size
            // The optional empty-state tile counts as a slot. For example, two summaries with the
            // flag set make three slots and two rows, which at 172dp is 172 * 2 + 8 = 352dp.
            val gridHeight = if (itemsCount + (if (showEmptyState) 1 else 0) <= 2) {
                itemWidth
            } else {
                itemWidth * 2 + 8.dp
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.height(gridHeight),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    userScrollEnabled = false,
                ) {
                    // The same cast rule applies here, and each element must be a
                    // SpendingsGraphData.
                    items(spendingsSummaryState) { state ->
                        SpendingsSummaryGraphItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(itemWidth)
                                .animateItem(),
                            data = state as SpendingsGraphData,
                            spendingsWidgetContext = SpendingsWidgetContext.SumeriaPlusCenter,
                            onSpendingsSummaryClicked = onSpendingsSummaryClicked,
                        )
                    }

                    // The empty-state tile is controlled only by the caller's flag, not by the
                    // number of summaries, and no separate add button is drawn in this variant.
                    if (showEmptyState) {
                        item {
                            SpendingsSummaryWidgetEmptyState(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(itemWidth)
                                    .animateItem(),
                                spendingsWidgetContext = SpendingsWidgetContext.SumeriaPlusCenter,
                                onClick = onAddSpendingsSummaryClicked,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
