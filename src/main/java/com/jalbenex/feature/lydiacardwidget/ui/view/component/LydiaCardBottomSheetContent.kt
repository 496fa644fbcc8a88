/*
 * Holds a composable renderContent whose body is empty, so it draws nothing.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.runtime.Composable

class LydiaCardBottomSheetContent {

	@Composable
	fun renderContent() {
	}
}
