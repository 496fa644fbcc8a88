/*
 * Shows a three-button popup built on the Electrum popup, with every title, description and button
 * text taken from the advanced-filters back-alert string resources. Each button only forwards to
 * one caller callback. The no-op defaults let the preview render it without arguments.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.feature.history.impl.R

/**
 * All three callbacks default to no-ops, so a button whose callback is omitted does nothing here.
 */
@Composable
fun HistoryFiltersAlertDialog(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
){
    // The close button and the popup's own dismiss request both call onDismissRequest, so the
    // caller cannot tell them apart. Confirm and cancel each have their own callback.
    ElectrumPopup(
        onDismissRequest = { onDismissRequest() },
        title = stringResource(R.string.history_adv_search_advanced_filters_back_alert_title),
        description = stringResource(R.string.history_adv_search_advanced_filters_back_alert_description),
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.history_adv_search_advanced_filters_back_alert_confirm),
                type = ElectrumPopUpButtonType.Primary,
                onClick = { onConfirm() }
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.history_adv_search_advanced_filters_back_alert_cancel),
                type = ElectrumPopUpButtonType.Secondary,
                onClick = { onCancel() }
            )
            ElectrumPopUpButton(
                text = stringResource(R.string.history_adv_search_advanced_filters_back_alert_close),
                type = ElectrumPopUpButtonType.Default,
                onClick = { onDismissRequest() }
            )
        }
    )
}

@Preview
@Composable
fun HistoryFiltersAlertDialogPreview(){
    // Called with no arguments, relying on the no-op defaults, so preview clicks trigger nothing.
    HistoryFiltersAlertDialog()
}
