/*
 * Fills all available space with the theme's base neutral background and draws nothing else, so it
 * shows no content and keeps no state.
 */
package com.jalbenex.feature.checkauth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Opaque cover laid over the window while the authentication check runs, so the screen behind it
 * stays hidden until the check ends and the view is removed.
 */
@Composable
internal fun CheckAuthChecker() {
    // ElectrumTheme wraps the Box so the background colour can be read from the theme.
    ElectrumTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ElectrumTheme.colors.background.neutral.z0)
        )
    }
}
