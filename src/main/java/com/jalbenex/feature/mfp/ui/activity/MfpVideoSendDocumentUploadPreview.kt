/*
 * Shows the upload screen in a DocumentUpload state built from default arguments. Every callback
 * is an empty lambda, so taps do nothing.
 */
package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.runtime.Composable
import com.jalbenex.feature.mfp.ui.model.MfpVideoSendUiState

object MfpVideoSendDocumentUploadPreview {
    @Composable
    fun content() {
        invokeMfpUploadContent(
            uiState = MfpVideoSendUiState.DocumentUpload(),
            onBack = {},
            onPickFlatLay = {},
            onCaptureFlatLay = {},
            onPickFocused = {},
            onCaptureFocused = {},
            onInspiration = {},
        )
    }
}
