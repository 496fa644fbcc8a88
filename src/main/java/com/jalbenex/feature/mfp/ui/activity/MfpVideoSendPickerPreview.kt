package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.runtime.Composable

object MfpVideoSendPickerPreview {
    @Composable
    fun content() {
        // Shows the error content with an empty back callback, so back does nothing.
        invokeErrorContent(
            onBack = {},
        )
    }
}
