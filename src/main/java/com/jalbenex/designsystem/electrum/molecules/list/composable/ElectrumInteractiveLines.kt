/*
 * Adapts two older line signatures to ElectrumInteractiveLine. Each public function renames its
 * arguments and translates its click callback, so callers of either API get the same row. The
 * loading variant draws only the shimmer.
 */
package com.jalbenex.designsystem.electrum.molecules.list.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.core.compose.components.InteractiveLineShimmer
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Interactive line with a title, an optional subtitle and start and end sections. The line reacts
 * to clicks only when [onClick] is given.
 */
@Suppress("DEPRECATION")
@Composable
fun electrumInteractiveLine(
    modifier: Modifier = Modifier,
    title: CharSequence,
    subtitle: CharSequence? = null,
    startLineStyle: StartLineStyle = StartLineStyle.None,
    endLineStyle: EndLineStyle = EndLineStyle.None,
    showDivider: Boolean = false,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick makes the row non-interactive and passes a null checked-change handler.
    // Otherwise the handler drops the checked value it receives and calls onClick with no
    // argument.
    ElectrumInteractiveLine(
        modifier = modifier,
        name = title,
        sequence = subtitle,
        showDivider = showDivider,
        startStyle = startLineStyle,
        endStyle = endLineStyle,
        isEnabled = isEnabled,
        isInteractive = onClick != null,
        onCheckedChange = onClick?.let { click -> { _: Boolean? -> click() } },
    )
}

/**
 * Line used by the view-based InteractiveLine: the click hands over the new checked state of a
 * Switch or CheckBox end section, or false for the other end styles.
 */
@Suppress("DEPRECATION")
@Composable
fun electrumInteractiveLineLegacy(
    modifier: Modifier = Modifier,
    name: String,
    description: String? = null,
    singleLineDescription: Boolean = false,
    showSeparatorBottom: Boolean = false,
    startLineStyle: StartLineStyle = StartLineStyle.None,
    endLineStyle: EndLineStyle = EndLineStyle.None,
    enabled: Boolean = true,
    nameTextColor: Color = ElectrumTheme.colors.text.primary,
    clickable: Boolean = true,
    onRowClick: (Boolean) -> Unit = {},
) {
    // An empty description becomes null, so an empty string and a null one render alike.
    // Interactivity comes from clickable, not from onRowClick, and a null checked value reaches
    // onRowClick as false.
    ElectrumInteractiveLine(
        modifier = modifier,
        name = name,
        sequence = description?.takeIf { it.isNotEmpty() },
        singleLine = singleLineDescription,
        showDivider = showSeparatorBottom,
        startStyle = startLineStyle,
        endStyle = endLineStyle,
        isEnabled = enabled,
        textColor = nameTextColor,
        isInteractive = clickable,
        onCheckedChange = { checked -> onRowClick(checked ?: false) },
    )
}

/**
 * Placeholder shown in place of an interactive line while its data loads.
 */
@Composable
fun electrumInteractiveLineLoading() {
    // Takes no arguments, so the placeholder's size and look come only from
    // InteractiveLineShimmer's defaults.
    InteractiveLineShimmer()
}
