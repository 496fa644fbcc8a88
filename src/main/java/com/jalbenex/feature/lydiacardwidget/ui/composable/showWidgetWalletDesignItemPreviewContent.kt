/*
 * Holds a composable lambda that shows one WidgetWalletDesignItem for Design3 in its selected
 * state.
 */
package com.jalbenex.feature.lydiacardwidget.ui.composable

import androidx.compose.runtime.Composable
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

private val showWidgetWalletDesignItemPreviewContent: @Composable () -> Unit = {
    WidgetWalletDesignItem(
        design = LydiaCardWidgetWalletDesign.Design3,
        selected = true
    )
}
