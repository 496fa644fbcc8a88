/*
 * Draws OTPCard in a fixed 150 dp square from renderContent, with no state or callbacks.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class OtpCardPreviewContent {

	@Composable
	fun renderContent() {
		OTPCard(modifier = Modifier.size(150.dp))
	}
}
