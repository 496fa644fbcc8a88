/*
 * Supplies composable lambdas for the profession screen. One wraps any action button in a
 * centered, padded, full-width box. The other two render SavingsProfessionContent with a fixed
 * search label, a remembered empty text state, a focus requester and no-op callbacks. The two
 * content lambdas differ only in the order of their remember calls.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsSavingsProfessionScreenKt {
    /**
     * Takes the button as a composable parameter and invokes it inside the Box, so the caller
     * supplies the button while this lambda fixes its layout. The box gets ElectrumTheme.spacers.m
     * padding on every side, then full width, with the content centered.
     */
    @JvmField
    var lambda1: @Composable ((@Composable () -> Unit) -> Unit) = @Composable { actionButton ->
        Box(
            modifier = Modifier
                .padding(ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) { actionButton() }
    }

    @JvmField
    var lambda2: @Composable (() -> Unit) = @Composable {
        // remember keeps the same FocusRequester and text state across recompositions. Without it,
        // each recomposition would create new ones, which would drop focus and reset the text to
        // empty.
        val focusRequester = remember { FocusRequester() }
        val text = remember { mutableStateOf("") }
        SavingsProfessionContent(
            jobSearchValue = "Votre profession",
            text = text,
            focusRequester = focusRequester,
            onTextChange = {},
            onNavigateBack = {},
            onNavigateTo = {},
        )
    }

    @JvmField
    var lambda3: @Composable (() -> Unit) = @Composable {
        // Creates the same two objects as lambda2 in the reverse order; the content receives
        // identical arguments.
        val text = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }
        SavingsProfessionContent(
            jobSearchValue = "Votre profession",
            text = text,
            focusRequester = focusRequester,
            onTextChange = {},
            onNavigateBack = {},
            onNavigateTo = {},
        )
    }
}
