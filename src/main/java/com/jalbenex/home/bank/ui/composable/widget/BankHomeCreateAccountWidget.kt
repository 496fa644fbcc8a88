/*
 * Draws a tappable "create new account" pill for the bank home screen: an add icon and a one-line
 * bold label, both in the theme's action highlight colour. The outer Box stacks a translucent
 * fill, a 6dp inset, a faint border and a second fill, all in the same medium radius shape. The
 * inner Row handles the click.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R

@Composable
fun BankHomeCreateAccountWidget(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit),
) {
    // Modifier order matters here: the first background covers the full area, then padding shrinks
    // the space so the border and second background sit 6dp inside, giving an outer ring around a
    // darker core where two 10% black layers overlap.
    Box(
        modifier =
        modifier
            .testTag("home_create_account")
            .background(
                color = Color.Black.copy(alpha = 0.10f),
                shape = ElectrumTheme.radius.mShape,
            ).padding(6.dp)
            .border(
                width = 1.dp,
                color = Color.Black.copy(alpha = 0.05f),
                shape = ElectrumTheme.radius.mShape,
            ).background(
                color = Color.Black.copy(alpha = 0.10f),
                shape = ElectrumTheme.radius.mShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The click handler is on the Row, which is laid out inside the 6dp padding, so the outer
        // ring does not respond to taps.
        Row(
            modifier = Modifier.fillMaxWidth().noRippleClickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description, since the adjacent label already names the action.
            Icon(
                imageVector = ImageVector.vectorResource(com.jalbenex.designsystem.R.drawable.ic_add_small_size_16),
                contentDescription = null,
                modifier = Modifier.padding(end = ElectrumTheme.spacers.xs).size(24.dp),
                tint = ElectrumTheme.colors.text.highlight.action,
            )
            // One line with an ellipsis keeps long translations from making the pill taller.
            Text(
                text = stringResource(R.string.home_button_create_new_account),
                color = ElectrumTheme.colors.text.highlight.action,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ElectrumTheme.typography.small.regular,
            )
        }
    }
}

@Preview
@Composable
fun BankHomeCreateAccountWidgetPreview() {
    // The widget reads its radius, spacers, colours and typography from ElectrumTheme, so the
    // preview must be wrapped in it.
    ElectrumTheme {
        BankHomeCreateAccountWidget(
            onClick = { },
        )
    }
}
