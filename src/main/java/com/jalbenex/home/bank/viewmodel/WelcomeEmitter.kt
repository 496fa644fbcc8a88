/*
 * On true, reads the install campaign, waits one second, emits the welcome bottom sheet event,
 * then sets two display flags to false.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class WelcomeEmitter(
    private val viewModel: BankHomeViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False values are ignored, so nothing is read, emitted or written.
        if (!value) return

        val installCampaign = viewModel.sharedPreferencesManager.getString(
            key = "INSTALL_CAMPAIGN",
        )
        delay(1000L)
        viewModel.events.emit(
            BankHomeEvent.ShowWelcomeBottomSheetEvent(installCampaign)
        )
        // These writes come only after the event is emitted, so cancellation during the delay
        // leaves both flags unchanged.
        viewModel.sharedPreferencesManager.putBoolean(
            key = "DISPLAY_WELCOMING",
            value = false,
        )
        viewModel.sharedPreferencesManager.putBoolean(
            key = "DISPLAY_CENTRAL_BUTTON_TUTORIAL",
            value = false,
        )
    }
}
