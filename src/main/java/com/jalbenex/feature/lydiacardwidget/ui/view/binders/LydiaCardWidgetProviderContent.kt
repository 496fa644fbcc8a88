/*
 * Declares a composable lambda with an empty body, so calling it draws nothing.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.compose.runtime.Composable

private val lydiaCardWidgetProviderContent: @Composable () -> Unit = {
}
