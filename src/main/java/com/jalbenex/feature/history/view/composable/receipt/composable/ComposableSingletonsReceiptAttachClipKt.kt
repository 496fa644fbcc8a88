/*
 * Holds a composable lambda that calls forwardReceiptAttachClipContent once with fixed arguments:
 * a PDF attachment with no display name, a height of 60 dp, the theme's m spacer as padding, and
 * no shape.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl

/**
 * Shows the clip selected, with multi-selection off and no reminder tag, and every callback
 * ignores its input.
 */
internal val ComposableSingletonsReceiptAttachClipKt: @Composable () -> Unit = {
    forwardReceiptAttachClipContent(
        clipData = HistoryReceiptImpl.ReceiptAttachment(
            displayName = null,
            absolutePath = "/un/path",
            type = HistoryReceiptImpl.ReceiptAttachmentType.PDF,
        ),
        defaultHeight = 60.dp,
        contentPadding = ElectrumTheme.spacers.m,
        shape = null,
        isSelected = true,
        multiSelectionEnabled = false,
        onClick = {},
        onTypeSelected = { },
        onSelectionChange = { },
        shouldShowReminderTag = false,
        onReminderSelected = {},
    )
}
