/*
 * Draws a small tappable box holding a centred, brand-coloured text label for more actions, and
 * forwards each tap to the caller's onClick. A preview renders it inside ElectrumTheme with a
 * no-op handler.
 */
package com.jalbenex.feature.history.view.composable.receipt.moreaction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

/**
 * Displays a "more actions" button.
 *
 * @param modifier The [Modifier] to be applied to the button.
 * @param onClick A lambda function invoked when the button is clicked.
 */
@Composable
internal fun ReceiptMoreActions(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The box is a square of the theme's m spacer. Because size comes after the caller's modifier,
    // any size already set there constrains this one.
    Box(
        modifier = modifier
            .size(ElectrumTheme.spacers.m)
            .noRippleClickable(onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        // Merging TextStyle with TextDecoration.None removes any underline the body style carries.
        Text(
            text = stringResource(R.string.history_receipt_more_actions),
            color = ElectrumTheme.colors.brand.primary,
            style = ElectrumTheme.typography.body.regular.merge(
                TextStyle(textDecoration = TextDecoration.None),
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun ReceiptMoreActionsPreview() {
    ElectrumTheme {
        // The trailing lambda is the onClick argument, so tapping the preview does nothing.
        ReceiptMoreActions {}
    }
}
