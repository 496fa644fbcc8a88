/*
 * Wraps the design system's Electrum bottom sheet with history-screen defaults: a brand-primary
 * background, safe-drawing insets, rounded top corners sized from the theme spacers, and the
 * default scrim color with its alpha replaced by 0.55. Callers supply the sheet state, the custom
 * view used as primary content and the body content, which are passed through unchanged.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Electrum bottom sheet showing a custom view and content for the history screens.
 */
@Suppress("LongParameterList")
@Composable
fun HistoryBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    skipPartiallyExpanded: Boolean = true,
    spacing: Dp = ElectrumTheme.spacers.xs,
    shape: RoundedCornerShape = RoundedCornerShape(
        topStart = ElectrumTheme.spacers.ml,
        topEnd = ElectrumTheme.spacers.ml,
    ),
    /** Custom view content to be used */
    customView: @Composable () -> Unit,
    /** Function to be called on dismiss of bottom sheet */
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The color is read from the theme during composition, so it follows whichever ElectrumTheme
    // is current.
    val backgroundColor = ElectrumTheme.colors.brand.primary
    // Background comes before safeDrawingPadding, so the color fills the area behind the system
    // bars while the content is inset. A null onDismissRequest becomes an empty lambda because
    // onDismiss takes a non-null function.
    ElectrumBottomSheet(
        modifier = modifier
            .background(backgroundColor)
            .safeDrawingPadding(),
        shape = shape,
        sheetState = sheetState,
        scrimColor = ModalBottomSheetDefaults.scrimColor.copy(alpha = 0.55f),
        verticalPadding = spacing,
        onDismiss = onDismissRequest ?: {},
        primaryContent = customView,
        content = content
    )
}
