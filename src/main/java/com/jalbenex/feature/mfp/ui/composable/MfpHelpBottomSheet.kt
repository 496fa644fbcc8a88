/*
 * Shows an error bottom sheet with three actions (retry, force send and get help) on top of the
 * design system's ElectrumBottomSheet. The retry and force-send buttons call their callbacks and
 * then set a local flag. A LaunchedEffect keyed on that flag hides the sheet through sheetState
 * and clears the flag. The help button only calls its callback, so the sheet stays open. Dismissal
 * and content are passed through to ElectrumBottomSheet unchanged.
 */
package com.jalbenex.feature.mfp.ui.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetImage
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.impl.R

/**
 * Used for both width and height, so the image is a 72 by 72 dp square.
 */
private val imageSize = 72.dp

@Composable
internal fun MfpHelpBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onRetry: () -> Unit,
    onForceSend: () -> Unit,
    onGetHelp: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Links the click handlers, which cannot suspend, to the suspending hide() call; true means a
    // hide is pending.
    var visible by remember { mutableStateOf(false) }

    // Closes the sheet once the retry or force-send action has been triggered
    LaunchedEffect(visible) {
        // The effect also runs with false on first composition and again after the reset, and this
        // guard keeps those runs from hiding the sheet.
        if (visible) {
            sheetState.hide()
            // Clearing the flag after hide() returns lets a later tap change the key again and
            // relaunch the effect; if the flag stayed true, a second tap would not restart it.
            visible = false
        }
    }

    ElectrumBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        image = ElectrumBottomSheetImage(
            image = com.jalbenex.designsystem.R.drawable.ic_two_users_state_all,
            width = imageSize,
            height = imageSize,
            tintColor = ElectrumTheme.colors.text.primary
        ),
        title = stringResource(id = R.string.mfp_video_error_bottom_sheet_title),
        description = stringResource(id = R.string.mfp_video_error_bottom_sheet_description),
        items = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(id = R.string.mfp_video_error_bottom_sheet_cta1),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal
            ) {
                onRetry()
                // Set after the callback, so onRetry runs before the sheet starts to hide.
                visible = true
            },
            ElectrumBottomSheetButtonItem(
                text = stringResource(id = R.string.mfp_video_error_bottom_sheet_cta2),
                type = ElectrumButtonType.Secondary,
                size = ElectrumButtonSize.Normal
            ) {
                onForceSend()
                visible = true
            },
            ElectrumBottomSheetButtonItem(
                text = stringResource(id = R.string.mfp_video_error_bottom_sheet_cta3_label),
                type = ElectrumButtonType.TextOnly(),
                size = ElectrumButtonSize.Normal,
                textDecoration = TextDecoration.Underline
            ) {
                // No flag is set here, so the sheet stays visible while help is requested.
                onGetHelp()
            }
        ),
        onDismiss = onDismiss,
        content = content
    )
}
