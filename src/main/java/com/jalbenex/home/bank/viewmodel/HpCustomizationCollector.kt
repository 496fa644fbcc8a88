/*
 * For each true value collected while the stored DISPLAY_SUMERIA_WELCOME flag is false, waits one
 * second, emits the HP customization event and writes DISPLAY_HP_CUSTOMIZATION_BS as false.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class HpCustomizationCollector(
    private val viewModel: BankHomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleDisplayFlag(value)
    }

    // Shown only once the Sumeria welcome has been dismissed
    private suspend fun handleDisplayFlag(displayHpCxn: Boolean) {
        // The flag defaults to true, so nothing is shown before it has been stored.
        if (displayHpCxn && !viewModel.sharedPreferencesManager
                .getBoolean("DISPLAY_SUMERIA_WELCOME", true)
        ) {
            delay(1000)
            viewModel.events.emit(BankHomeEvent.ShowHPCustomizationBSEvent)
            viewModel.sharedPreferencesManager
                .putBoolean("DISPLAY_HP_CUSTOMIZATION_BS", false)
        }
    }
}
