/*
 * Shows a modal bottom sheet for picking a limit amount. It resolves the title and optional
 * subtitle from string resources and puts a BottomSheetSliderView, bound to the caller's
 * sliderValue and limitItem states, in the sheet's content slot. The caller's own content goes in
 * the primary slot.
 */
package com.jalbenex.feature.ui.views

import androidx.annotation.StringRes
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem

/**
 * The slider writes into sliderValue. If the caller omits that state, the default is remembered
 * here, and the chosen amount cannot be read back outside.
 */
@Composable
fun BottomSheetSetLimit(
    @StringRes textRes: Int?,
    @StringRes titleRes: Int,
    loading: Boolean,
    sliderValue: MutableState<Float> = remember { mutableStateOf(0.0f) },
    limitItem: MutableState<LydiaCardV2LimitViewItem?> = remember { mutableStateOf(null) },
    buttons: List<ElectrumBottomSheetButtonItem>,
    bottomSheetState: ModalBottomSheetState,
    content: @Composable () -> Unit,
) {
    // A null textRes gives an empty description, not a missing one.
    val subtitle = if (textRes != null) stringResource(id = textRes) else ""
    // While loading is true, items is null, so no buttons are offered until loading ends.
    ElectrumBottomSheet(
        title = stringResource(id = titleRes),
        description = subtitle,
        sheetState = bottomSheetState,
        content = {
            BottomSheetSliderView(
                loading = loading,
                sliderValue = sliderValue,
                limitItem = limitItem
            )
        },
        primaryContent = { content() },
        items = if (!loading) buttons else null
    )
}
