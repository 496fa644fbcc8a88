/*
 * Holds two reusable composable lambdas for previewing the add-card form. One renders the form,
 * and the other nests that same lambda inside a full-screen surface.
 */
package com.jalbenex.feature.creditcard.v1.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.creditcard.v1.ui.model.AddCreditCardUiState

object ComposableSingletons {
    // Add-card form with an empty state and no-op callbacks.
    val previewContent = @Composable {
        AddCreditCardContent(
            isLoading = false,
            state = AddCreditCardUiState(),
            onCardNumberChanged = {},
            onCvvChanged = {},
            onExpiryChanged = {},
            onFirstNameChanged = {},
            onLastNameChanged = {},
            onCancel = {},
            onConfirmAnyway = {},
            onSave = {},
            onBrandDetected = {},
        )
    }

    /**
     * Passes previewContent itself as the Surface content, so the form fills the available size
     * over the theme's neutral z0 background, and any change to previewContent shows up here too.
     */
    val surfaceContent: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ElectrumTheme.colors.background.neutral.z0,
            content = previewContent,
        )
    }
}
