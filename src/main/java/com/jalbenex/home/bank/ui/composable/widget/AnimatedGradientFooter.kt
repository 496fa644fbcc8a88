/*
 * Draws a full-width vertical gradient from a transparent color to half opacity, optionally fading
 * it in and out with a visibility flag.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun AnimatedGradientFooter(
    modifier: Modifier = Modifier,
    visible: Boolean,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The caller's modifier applies to the animated container; the footer gets only default
        // arguments, so it is always black.
        GradientFooter()
    }
}

@Composable
fun GradientFooter(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
) {
    // Alpha runs from 0.0 at the top to 0.5 at the bottom, spanning the canvas height.
    val brush = Brush.verticalGradient(
        listOf(
            color.copy(alpha = 0.0f),
            color.copy(alpha = 0.5f),
        )
    )

    Canvas(
        modifier = modifier.fillMaxWidth(),
    ) {
        // With no size given, the rectangle fills the whole canvas.
        drawRect(brush)
    }
}
