/*
 * Turns one month's saved amounts per purpose into segments for a stacked bar graph, each with its
 * share of the collected total, a theme colour, a corner shape and a localized legend.
 * getGraphData sorts the purposes by amount, largest first, and assigns colours and shapes by that
 * rank. It then reverses the list, so callers receive the smallest segment first. colors reads the
 * theme, so both it and getGraphData must run inside composition.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.dotToComma
import com.jalbenex.core.extension.withEuroSign
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryTotalSaved
import com.jalbenex.feature.history.model.TotalSavedMonthPurpose
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R

internal data class CollectedAmountGraphData(
    private val context: Context,
    private val collectedAmount: Float,
    private val purposes: List<HistoryTotalSaved.HistoryTotalSavedMonth.HistoryTotalSavedMonthPurpose>,
) {

    /**
     * Colours are picked by rank after sorting, so index 0 always goes to the largest amount.
     */
    @get:Composable
    val colors: List<Color>
        get() = with(ElectrumTheme.colors) {
            listOf(
                brand.primary,
                brand.secondary,
                // The design system has no chart colours; the highlight shades stand in, darkest first.
                text.highlight.keyInfo,
                background.highlight.z2,
                background.highlight.z1,
                background.highlight.z0,
            )
        }

    /**
     * Example: for purposes of 32 and 89.26 with collectedAmount 121.26, 89.26 takes ratio ≈
     * 0.736, the first colour and the bottom-rounded shape. 32 takes ≈ 0.264, the second colour
     * and the top-rounded shape.
     */
    @Composable
    fun getGraphData(): List<GraphElement> {
        return purposes
            .sortedByDescending { it.amount }
            .mapIndexed { index, purpose ->
                GraphElement(
                    ratio = (purpose.amount / collectedAmount),
                    color = colors[index],
                    shape = when {
                        // A lone segment gets the theme's rounded shape on all four corners.
                        purposes.size == 1 -> ElectrumTheme.radius.mShape
                        // The largest amount rounds only its bottom corners.
                        index == 0 -> RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 2.dp,
                            bottomEnd = 2.dp,
                        )
                        // The smallest amount rounds only its top corners. With two purposes,
                        // every segment takes either this branch or the one above.
                        index == purposes.size - 1 -> RoundedCornerShape(
                            topStart = 2.dp,
                            topEnd = 2.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp,
                        )
                        else -> RoundedCornerShape(size = 0.dp)
                    },
                    legend = context.getString(
                        R.string.savings_solutions_purpose,
                        purpose.purpose?.legendTitleRes()?.let(context::getString) ?: "",
                        "%.2f".format(purpose.amount).dotToComma().withEuroSign()
                    )
                )
            }
            // The largest amount ends up last in the returned list
            .reversed()
    }

    /**
     * The when is exhaustive over the enum, so any new purpose value needs its own legend string
     * here.
     */
    @StringRes
    private fun TotalSavedMonthPurpose.legendTitleRes(): Int = when (this) {
        TotalSavedMonthPurpose.SAVINGS_ROUNDINGS -> R.string.savings_solutions_purpose_roundings
        TotalSavedMonthPurpose.UNKNOWN -> R.string.savings_solutions_purpose_unknown
    }

    /**
     * ratio is the amount divided by the collected total, not a percentage.
     */
    data class GraphElement(
        val ratio: Float,
        val color: Color,
        val shape: RoundedCornerShape,
        val legend: String,
    )
}
