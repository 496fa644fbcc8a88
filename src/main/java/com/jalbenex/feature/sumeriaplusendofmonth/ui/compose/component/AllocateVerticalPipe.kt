/*
 * Draws a fixed 8dp square with a blurred shadow in the theme's opposite text colour and a
 * vertical gradient from a hard-coded green to the brand primary colour.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun AllocateVerticalPipe(modifier: Modifier = Modifier) {
	// A literal colour rather than a theme token, so it does not follow theme changes.
	val customShadowLightTopHack = Color(0xFF0A9572)
	// startY and endY are pixel values unrelated to the 8.dp size, so how much of the gradient
	// shows inside the box depends on screen density.
	Box(
		modifier = modifier
			.size(8.dp)
			.customShadow(
				alpha = 0.5f,
				color = ElectrumTheme.colors.text.opposite.primary,
				blurRadius = 56.dp
			)
			.background(
				brush = Brush.verticalGradient(
					colors = listOf(customShadowLightTopHack, ElectrumTheme.colors.brand.primary),
					startY = -2f,
					endY = 24f
				)
			)
	)
}

@Preview
@Composable
fun AllocateVerticalPipePreview() {
	AllocateVerticalPipe()
}
