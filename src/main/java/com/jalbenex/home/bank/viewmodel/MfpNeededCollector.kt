package com.jalbenex.home.bank.viewmodel

import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MfpNeededCollector(
    private val viewModel: BankHomeViewModel,
    private val forced: Boolean
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // If mfp is needed and forced, the password change is always started
        // Otherwise only when it has not been started yet
        if (value && (!viewModel.passwordChangeFlag.value || forced)) {
            // The flag is set before the event, so a later unforced emission does not start a
            // second password change.
            viewModel.passwordChangeFlag.value = true
            viewModel.events.emit(BankHomeEvent.StartPasswordChangeEvent)
        }
    }
}
