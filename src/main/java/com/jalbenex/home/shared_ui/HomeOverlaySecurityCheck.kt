/*
 * Draws a transparent layer that fills its parent and swallows single taps, so content beneath
 * stays visible but does not receive those taps.
 */
package com.jalbenex.home.shared_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun HomeOverlaySecurityCheck() {
    // The Unit key keeps one tap detector across recompositions. Only the area the caller's layout
    // gives this Box is covered.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ElectrumTheme.colors.background.transparent)
            .pointerInput(Unit) {
                // Consumes taps so they don't reach the content behind the overlay
                detectTapGestures(onTap = {})
            }
    )
}
