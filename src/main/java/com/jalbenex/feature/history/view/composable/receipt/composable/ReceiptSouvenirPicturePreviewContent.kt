/*
 * Previews ReceiptSouvenirPicture with visible set to false and an onLoaded callback that ignores
 * its Boolean argument.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable

object ReceiptSouvenirPicturePreviewContent {

    @Composable
    internal fun Content() {
        ReceiptSouvenirPicture(
            pictureUrl = "",
            visible = false,
            onLoaded = OnFlagChange
        )
    }
}
