/*
 * Shows the upload screen in an Uploading state built from default arguments. Every callback is an
 * empty lambda, so user actions have no effect.
 */
package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.runtime.Composable
import com.jalbenex.feature.mfp.ui.model.MfpVideoSendUiState

object MfpVideoSendUploadingPreview {
    @Composable
    fun content() {
        invokeMfpUploadContent(
            uiState = MfpVideoSendUiState.Uploading(),
            onBack = {},
            onPickFlatLay = {},
            onCaptureFlatLay = {},
            onPickFocused = {},
            onCaptureFocused = {},
            onInspiration = {},
        )
    }
}
