/*
 * Renders a full-width section heading for the loans list as small, primary-coloured text on a
 * background chosen by the highlighted flag.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun MyLoansSection(
    title: String,
    highlighted: Boolean
) {
    // The Row paints the background behind the text's padding too, so a highlighted section shows
    // as one solid band alongside highlighted dividers.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .background(if (highlighted) ElectrumTheme.colors.background.highlight.z1 else ElectrumTheme.colors.background.neutral.z0)
    ) {
        // Vertical padding uses the ml spacer where MyLoansDivider uses xs, which makes the
        // heading band taller. The same m side insets line the text up with the divider line.
        Text(
            title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ElectrumTheme.spacers.m,
                    top = ElectrumTheme.spacers.ml,
                    end = ElectrumTheme.spacers.m,
                    bottom = ElectrumTheme.spacers.ml
                ),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.small.regular
        )
    }
}
