/*
 * Draws SubscriptionCard in a fixed 150 dp square, passing four groups of asterisks as its second
 * argument.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SubscriptionCardPreviewContent {

	@Composable
	fun renderContent() {
		SubscriptionCard(modifier =Modifier.size(150.dp), "**** **** **** ****")
	}

}
