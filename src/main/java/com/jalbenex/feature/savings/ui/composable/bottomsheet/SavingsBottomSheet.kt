/*
 * Wraps ElectrumBottomSheet with fixed savings styling: a neutral z0 background, top corners
 * rounded by the theme's m spacer, zero elevation and a scrim at 0.55 alpha. All other arguments
 * pass straight through. isDismissible drives only the close indicator, and topContent fills the
 * primary content slot.
 */
package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetAnimation
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The optional slots default to null and are forwarded unchanged, so absent buttons, titles or
 * animations are left to ElectrumBottomSheet. Only onDismissRequest is replaced, with an empty
 * lambda when it is null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsBottomSheet(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState,
    animation: ElectrumBottomSheetAnimation? = null,
    buttonItems: List<ElectrumBottomSheetButtonItem>? = null,
    title: String? = null,
    description: String? = null,
    isDismissible: Boolean = true,
    topContent: (@Composable () -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The background is chained after the caller's modifier. The scrim copies the default colour
    // and changes only its alpha, so the hue stays the same. isDismissible false hides the close
    // indicator, but onDismiss is still passed.
    ElectrumBottomSheet(
        modifier = modifier.background(ElectrumTheme.colors.background.neutral.z0),
        shape = RoundedCornerShape(
            topStart = ElectrumTheme.spacers.m,
            topEnd = ElectrumTheme.spacers.m
        ),
        sheetState = state,
        sheetElevation = 0.dp,
        animation = animation,
        items = buttonItems,
        title = title,
        description = description,
        showCloseIndicator = isDismissible,
        primaryContent = topContent,
        onDismiss = onDismissRequest ?: {},
        scrimColor = ModalBottomSheetDefaults.scrimColor.copy(alpha = 0.55f),
        content = content
    )
}
