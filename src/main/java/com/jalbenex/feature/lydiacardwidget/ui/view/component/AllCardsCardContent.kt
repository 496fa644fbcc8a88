/*
 * Wraps AllCardsCard in a class whose renderContent draws it in a fixed 200 dp square.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AllCardsCardContent {

	@Composable
	fun renderContent() {
		AllCardsCard(modifier = Modifier.size(200.dp))
	}

}
