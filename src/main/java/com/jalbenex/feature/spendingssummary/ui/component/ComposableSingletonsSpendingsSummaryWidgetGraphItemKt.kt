/*
 * Holds a shared composable lambda for a box scope that draws a fixed, themed header label at the
 * column's top start, with an empty spacer below it.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsSpendingsSummaryWidgetGraphItemKt {
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Chained paddings give m spacing on top and sides but none below; past two lines the
            // text is cut with an ellipsis.
            Text(
                text = "Toutes mes dépenses",
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.m)
                    .padding(horizontal = ElectrumTheme.spacers.m),
                color = ElectrumTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ElectrumTheme.typography.headLine2
            )
            // With no height it adds no vertical space; filling the width makes the column as wide
            // as it is offered.
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}
