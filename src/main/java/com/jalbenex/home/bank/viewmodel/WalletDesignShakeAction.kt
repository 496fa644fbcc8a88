/*
 * After a 150 ms pause, applies the wallet design from a design combination through the card
 * widget use case. It then tracks the change as a statement tap with reason "shake".
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.home.bank.ui.model.BankHomeDesignCombination
import kotlinx.coroutines.delay

internal class WalletDesignShakeAction(
    private val viewModel: BankHomeViewModel,
    private val combination: BankHomeDesignCombination
) {

    suspend operator fun invoke() {
        delay(150)
        val wearable = combination.walletDesign
        with(viewModel) {
           setLydiaCardWidgetWalletDesignUseCase.launch(
                SeLydiaCardWidgetWalletDesign.Params(wearable = wearable)
            )
            // The tracked selection is the trackingName of the same design that was passed to the
            // use case.
            bankHomeTracker.trackStatementTapped(
                BankHomeTrackingProperties(
                    reason = "shake",
                    selection = combination.walletDesign.trackingName
                )
            )
        }
    }
}
