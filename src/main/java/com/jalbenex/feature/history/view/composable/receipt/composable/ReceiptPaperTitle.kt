/*
 * Centered two-line heading for the receipt paper: the title in primary semibold body text above
 * the subtitle in secondary small text, each drawn only when present.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Title of the receipt paper: the subtitle of the receipt, then the account name under it. Either
 * line is left out when it is null or empty.
 */
@Composable
internal fun ReceiptPaperTitle(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
) {
    // The column centers both lines horizontally; its width comes from the caller's modifier.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When both values are null or empty, the column is still emitted but holds nothing.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.semiBold,
                textAlign = TextAlign.Center,
            )
        }
        // This check is independent of the title check, so a subtitle with a null title still
        // shows as the only line.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.small.regular,
                textAlign = TextAlign.Center,
            )
        }
    }
}
