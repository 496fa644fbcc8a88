/*
 * Draws one line of text inside a rounded Surface tinted with the brand colour, taking colours,
 * corner radius, spacing and typography from ElectrumTheme, so callers choose only the text, its
 * size style and its decoration.
 */
package com.jalbenex.designsystem.electrum.organism

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun PriceCardComposable(
    text: String,
    size: ElectrumLabelSize = ElectrumLabelSize.Big,
    decoration: TextDecoration = TextDecoration.None,
    modifier: Modifier = Modifier,
) {

    // Only 30% of the primary brand colour's opacity is kept for the card fill.
    val backgroundColor = ElectrumTheme.colors.brand.primary.copy(alpha = 0.3f)
    val radius = ElectrumTheme.radius.mShape

    Surface(
        modifier = modifier,
        shape = radius,
        color = backgroundColor
    ){
        Text(
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.xs,
                vertical = ElectrumTheme.spacers.xs
            ),
            text = text,
            color = ElectrumTheme.colors.text.primary,
            textDecoration = decoration,
            maxLines = 1,
            style = size.typography
        )
    }
}
