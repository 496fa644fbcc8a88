/*
 * Shows a gray spinner on a rounded card inside a Popup centered on its parent. The Popup gets no
 * dismiss callback, so it stays on screen until the caller removes it from composition.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

@Composable
fun SavingsLoadingPopup() {
    // The outer Surface is transparent and only provides fillMaxWidth with a 16dp margin, which
    // keeps the card off the parent's edges.
    Popup(
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = Color.Transparent,
                shape = RoundedCornerShape(10.dp)
            ) {
                // The background is applied before the padding, so the surface color fills the
                // whole card and the inner 16dp stays inside it around the spinner.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .background(
                            MaterialTheme.colors.surface,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    CircularProgressIndicator(color = Color.Gray)
                }
            }
        },
        alignment = Alignment.Center
    )
}

/**
 * Preview entry point that renders the popup on its own.
 */
@Composable
@Preview
fun SavingsLoadingPopupPreview() {
    SavingsLoadingPopup()
}
