/*
 * Draws a tappable pop-up button: a column holding a 1 dp full-width strip above a centred, padded
 * label, with the whole column taking the click. The label colour comes from the type's composable
 * color(), so it follows the active ElectrumTheme, and Default applies when the caller gives no
 * type. The preview places three buttons in a row to compare the variants.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumPopUpButton(
    modifier: Modifier = Modifier,
    text: String,
    type: ElectrumPopUpButtonType = ElectrumPopUpButtonType.Default,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first and clickable second, so any size or padding the
    // caller sets lies outside the click area, while the click area and its ripple cover both the
    // strip and the label as one target.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = rememberRipple(
                    color = ElectrumTheme.colors.background.transparent,
                ),
                onClick = onClick,
            )
            .background(ElectrumTheme.colors.background.transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Divider line above the label
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(ElectrumTheme.colors.background.transparent),
        )

        // fillMaxWidth together with TextAlign.Center centres the label across the column's full
        // width. The m horizontal and s vertical spacers add to the height of the tap target
        // beyond the text itself.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.s,
                ),
            color = type.color(),
            style = ElectrumTheme.typography.body.semiBold,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun ElectrumPopUpButtonreview() {
    ElectrumTheme(false) {
        Row(
            modifier = Modifier.padding(ElectrumTheme.spacers.s),
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
        ) {
            // The first two calls set Secondary and Danger, and the third leaves out type, so the
            // row shows three colours, the last being Default's text.primary.
            ElectrumPopUpButton(text = "Cancel", onClick = {}, type = ElectrumPopUpButtonType.Secondary)
            ElectrumPopUpButton(text = "Delete", onClick = {}, type = ElectrumPopUpButtonType.Danger)
            ElectrumPopUpButton(text = "Confirm", onClick = {})
        }
    }
}
