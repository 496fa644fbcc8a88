package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReceiptPaperTitleKt {

    /**
     * Holds one shared instance, so no new lambda is built each time the title is used.
     */
    @JvmField
    var lambda: @Composable () -> Unit = ReceiptPaperTitleLambda.instance

}
