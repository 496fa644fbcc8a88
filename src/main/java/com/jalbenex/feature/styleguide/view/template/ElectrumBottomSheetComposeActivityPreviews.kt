/*
 * Supplies a preview composable that shows the bottom sheet screen with a no-op back handler.
 */
package com.jalbenex.feature.styleguide.view.template

import androidx.compose.runtime.Composable

val electrumBottomSheetPreviewContent: @Composable () -> Unit = {
    ElectrumBottomSheetScreen(onBackClick = {})
}
