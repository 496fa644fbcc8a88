/*
 * Draws a projects empty-state card: a full-width box with a border, rounded corners and a neutral
 * fill, holding a badge image, a centred title and description, and a button. The caller supplies
 * only a modifier and the button's click handler, and a preview renders it with a no-op handler.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R

@Composable
fun ProjectEmptyStateSection(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The fill colour is read here during composition because the draw lambda below runs outside
    // composition and cannot read the theme itself.
    val config = ElectrumTheme.colors.background.neutral.z0

    // The border is applied before the clip, so the clip trims the fill and the content to the
    // same rounded shape and the fill stops at the border's corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = ElectrumTheme.colors.background.neutral.z2,
                shape = ElectrumTheme.radius.mShape
            )
            .clip(
                ElectrumTheme.radius.mShape
            )
            .drawWithCache {
                // Because the rectangle is drawn behind the content and takes the full draw size,
                // it fills the whole clipped box under the column.
                onDrawBehind {
                    drawRect(color = config)
                }
            }
    ) {
        // The padding calls add up to large spacing on the left, right and bottom, and medium
        // spacing on top.
        Column(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.l)
                .padding(top = ElectrumTheme.spacers.m)
                .padding(bottom = ElectrumTheme.spacers.l),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(bitmap = ImageBitmap.imageResource(id = R.drawable.ic_welcome_mmb_badge), contentDescription = "")
            // The title and description share a small gap, tighter than the medium gap between the
            // image, this text block and the button.
            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s)
            ) {
                // Filling the width lets the centred alignment centre each wrapped line across the
                // card.
                Text(
                    text = stringResource(R.string.budget_center_project_empty_state_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = ElectrumTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.headLine2
                )
                Text(
                    text = stringResource(R.string.budget_center_project_empty_state_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = ElectrumTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.body.regular
                )
            }
            // The button is the only place the caller's onClick is used.
            ElectrumButton(
                text = stringResource(R.string.budget_center_project_empty_state_button),
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
private fun ProjectEmptyStateSectionPreview() {
    ProjectEmptyStateSection(
        onClick = {}
    )
}
