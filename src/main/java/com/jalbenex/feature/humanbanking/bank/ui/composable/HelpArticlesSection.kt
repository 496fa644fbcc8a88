/*
 * Draws one tappable help article row, with a title of at most two lines on the left and a chevron
 * icon on the right, spread across the full width. The whole row forwards taps to onClick, and a
 * preview renders a sample title inside the theme.
 */
package com.jalbenex.feature.humanbanking.bank.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import androidx.compose.foundation.clickable

@Composable
internal fun HelpArticleItem(
    title: String,
    onClick: () -> Unit,
) {
    // padding comes before clickable, so the bottom spacing sits outside the touch and ripple
    // area.
    Row(
        modifier = Modifier
            .padding(
                bottom = ElectrumTheme.spacers.s,
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill = false lets a long title shrink to leave room for the chevron without
        // stretching a short one, and the end padding keeps the text off the icon.
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = ElectrumTheme.spacers.m),
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.text.primary,
        )
        // A null contentDescription marks the chevron as decorative, so accessibility services
        // read only the title.
        Icon(
            modifier = Modifier
                .size(ElectrumTheme.spacers.l),
            painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_chevron_orientation_right_size_small),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
fun HelpArticlePreview() {
    ElectrumTheme {
        HelpArticleItem(title = "Qu’est-ce que l’IBAN ?", onClick = {})
    }
}
