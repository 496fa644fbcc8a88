/*
 * Shows a filter picker for the history amount comparison type inside a bottom sheet with square
 * corners. HistoryAmountTypePicker hands the sheet state, the dismiss callback and the screen
 * content to HistoryBottomSheet, and supplies the option list as the sheet's custom view. Each
 * option row shows the option's label followed by its string resource. Tapping a row reports that
 * option and then closes the sheet through onDismiss, the same callback the sheet uses for its own
 * dismiss requests.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.model.HistoryFilterAmountTypeView

/**
 * The default state starts Expanded, so the sheet is open on first composition unless the caller
 * passes a state of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryAmountTypePicker(
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
    ),
    onDismiss: () -> Unit,
    onValueChanged: (HistoryFilterAmountTypeView) -> Unit,
    content: @Composable () -> Unit,
) {
    HistoryBottomSheet(
        sheetState = state,
        shape = RoundedCornerShape(0.dp),
        customView = {
            HistoryAmountTypePickerContent(
                onDismiss = onDismiss,
                onValueChanged = onValueChanged,
            )
        },
        onDismissRequest = onDismiss,
        content = content,
    )
}

@Composable
private fun HistoryAmountTypePickerContent(
    onDismiss: () -> Unit,
    onValueChanged: (HistoryFilterAmountTypeView) -> Unit,
) {
    // This order is the top-to-bottom display order. Cancel goes through onValueChanged like the
    // other options, so callers receive it as a value and must handle it.
    val options = listOf(
        HistoryFilterAmountTypeView.Equal,
        HistoryFilterAmountTypeView.LessThanEqual,
        HistoryFilterAmountTypeView.MoreThanEqual,
        HistoryFilterAmountTypeView.Cancel,
    )
    Column(
        modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        options.forEach { option ->
            AmountTypePickerOption(
                option = option,
                onClick = remember(onValueChanged, option, onDismiss) {
                    {
                        // The choice is reported before the dismiss call, so the caller's value
                        // handler runs while the sheet is still showing.
                        onValueChanged(option)
                        onDismiss()
                    }
                },
            )
        }
    }
}

@Composable
private fun AmountTypePickerOption(
    option: HistoryFilterAmountTypeView,
    onClick: () -> Unit,
) {
    // Clickable comes before padding in the chain, so the tap and ripple area spans the full
    // padded row, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable(
                onClick = onClick,
            )
            .background(
                color = ElectrumTheme.colors.background.neutral.z0,
            )
            .padding(
                horizontal = ElectrumTheme.spacers.m,
                vertical = ElectrumTheme.spacers.s,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = option.label,
            style = ElectrumTheme.typography.small.regular.copy(
                color = ElectrumTheme.colors.text.primary,
            ),
        )
        // Only Cancel skips the gap. For Equal the row renders its label, an xs spacer, then the
        // resource text, while Cancel's two texts sit directly together.
        if (option !is HistoryFilterAmountTypeView.Cancel) {
            Spacer(
                modifier = Modifier.width(ElectrumTheme.spacers.xs),
            )
        }
        Text(
            text = stringResource(option.labelRes),
            style = ElectrumTheme.typography.small.regular.copy(
                color = ElectrumTheme.colors.text.primary,
            ),
        )
    }
}

/**
 * The preview renders only the option list, so it needs no sheet state.
 */
@Composable
@Preview
private fun HistoryAmountTypePickerPreview() {
    ElectrumTheme {
        HistoryAmountTypePickerContent(
            onDismiss = {},
            onValueChanged = {},
        )
    }
}
