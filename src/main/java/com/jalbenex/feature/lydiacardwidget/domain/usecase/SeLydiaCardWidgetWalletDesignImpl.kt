/*
 * Saves the chosen widget wallet design as its skin id under the "WALLET_DESIGN" key, which
 * ObserveLydiaCardWidgetWalletDesignImpl reads and maps back to a design.
 */
package com.jalbenex.feature.lydiacardwidget.domain.usecase

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import javax.inject.Inject

class SeLydiaCardWidgetWalletDesignImpl @Inject constructor(
    val sharedPreferencesManager: SharedPreferencesManager
) : SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>() {

    override suspend fun execute(params: Params<LydiaCardWidgetWalletDesign>) {
        // A null design returns early, so the stored skin id stays as it was.
        sharedPreferencesManager.putInt("WALLET_DESIGN", params.lydiaCardWidgetWalletDesign?.skinId ?: return)
    }
}
