/*
 * Shows and edits the round-up status through EditRoundUpStatusViewModel. onCreate renders
 * EditRoundUpStatusScreen from the view model's uiState and routes user actions back to the view
 * model. Shared-account toggles go straight to the view model, while disabling round-up first
 * needs confirmation in a popup. A RoundUpDisabled event from the view model's events stream
 * closes the activity through finishWithCancel.
 */
package com.jalbenex.feature.budgetcenter.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings.EditRoundUpStatusScreen
import com.jalbenex.feature.budgetcenter.ui.model.event.EditRoundUpStatusEvent
import com.jalbenex.feature.budgetcenter.ui.viewmodel.EditRoundUpStatusViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditRoundUpStatusActivity : Hilt_EditRoundUpStatusActivity() {

    /**
     * Obtained through viewModels, so one instance survives configuration changes and serves both
     * the Compose content and the event collector below.
     */
    private val viewModel by viewModels<EditRoundUpStatusViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Each new uiState value recomposes the screen, and collection pauses while the
            // lifecycle is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ElectrumTheme {
                EditRoundUpStatusScreen(
                    uiState = uiState,
                    onBackPressedClicked = ::onBackPressed,
                    onCalloutLinkClicked = ::onCalloutLinkClicked,
                    onDisableRoundUpClicked = ::onDisableRoundUpClicked,
                    onSharedAccountOptionChanged = ::onSharedAccountOptionChanged,
                )
            }
        }

        // One-off events are handled outside Compose: each one from the events stream goes to
        // onEditRoundUpStatusEvent.
        viewModel.events.collectOnStarted { event ->
            onEditRoundUpStatusEvent(event)
        }
    }

    private fun onCalloutLinkClicked() {
        openUrl(getString(R.string.edit_round_up_status_callout_link_url))
    }

    private fun onDisableRoundUpClicked() {
        ElectrumPopupBuilder(this).apply {
            setTitle(getString(R.string.popup_disable_round_up_title))
            setDescription(getString(R.string.popup_disable_round_up_description))
            // Only this button calls disableRoundUp, after dismissing the dialog; the close button
            // just dismisses and leaves the status unchanged.
            addDangerButton(getString(R.string.popup_disable_round_up_confirm_button)) { dialog ->
                dialog.dismiss()
                viewModel.disableRoundUp()
            }
            closeButton(getString(R.string.popup_disable_round_up_cancel_button)) { dialog ->
                dialog.dismiss()
            }
        }.show()
    }

    private fun onEditRoundUpStatusEvent(event: EditRoundUpStatusEvent) {
        // RoundUpDisabled is the only event case handled here.
        when (event) {
            is EditRoundUpStatusEvent.RoundUpDisabled -> finishWithCancel()
        }
    }

    private fun onSharedAccountOptionChanged(option: Boolean) {
        viewModel.updateSharedAccountOption(option)
    }
}
