/*
 * Draws a spendings summary card on the home screen: a title above a chart, inside a widget
 * container. Each SpendingsGraphData value feeds both the title text and the chart view. The
 * container and title colors come from SpendingsWidgetContext. A tap on the card content reports
 * data.count back to the caller.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsWidgetContext
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

@Composable
fun SpendingsSummaryGraphItem(
    modifier: Modifier = Modifier,
    data: SpendingsGraphData,
    spendingsWidgetContext: SpendingsWidgetContext,
    onSpendingsSummaryClicked: (durationRequested: Int) -> Unit,
) {
    BankHomeWidgetContainer(
        modifier = modifier,
        borderColor = spendingsWidgetContext.overlayColor,
        backgroundColor = spendingsWidgetContext.widgetBackgroundColor,
    ) {
        // The click target is the Column rather than the container, and debounceClickable limits
        // repeated taps. Each accepted tap passes data.count as the requested duration.
        Column(
            modifier = Modifier.debounceClickable { onSpendingsSummaryClicked(data.count) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title takes at most two lines and ends with an ellipsis. It uses the theme's m
            // spacer for top and side padding.
            Text(
                text = data.displayName,
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.m)
                    .padding(horizontal = ElectrumTheme.spacers.m),
                color = spendingsWidgetContext.widgetTitleColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = ElectrumTheme.typography.body.regular,
            )

            // The factory creates the chart view once, and update sends new data to that same view
            // on recomposition. isDarkBackground is true only for HomeWidget and is set only at
            // creation.
            AndroidView(
                factory = {
                    SpendingsSummaryChart(it, isDarkBackground = spendingsWidgetContext == SpendingsWidgetContext.HomeWidget).apply {
                        setData(data)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    view.setData(data)
                },
            )
        }
    }
}


/**
 * The preview shows just an empty container 164dp tall with default colors, with no title or
 * chart.
 */
@Composable
@Preview
private fun SpendingsSummaryGraphItemPreview() {
    BankHomeWidgetContainer(
        modifier = Modifier.fillMaxWidth().height(164.dp),
    ) {
    }
}
