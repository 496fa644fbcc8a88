/*
 * Renders FloatingLabelButtonContent at its length limit (textLength equals maxLength, both 1),
 * with large font and default suffix off and no-op callbacks.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

internal val floatingLabelButtonLambda: @Composable () -> Unit = {
    FloatingLabelButtonContent(
        textLength = 1,
        maxLength = 1,
        largeFontSize = false,
        showDefaultSuffix = false,
        onFloatingLabelCLicked = {},
        setBorderKeyboardInput = {},
        onCurrencyChanged = {},
    )
}
