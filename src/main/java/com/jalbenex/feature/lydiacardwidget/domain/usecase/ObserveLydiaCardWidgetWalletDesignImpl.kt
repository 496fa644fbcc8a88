package com.jalbenex.feature.lydiacardwidget.domain.usecase

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveLydiaCardWidgetWalletDesignImpl @Inject constructor(
    val sharedPreferencesManager: SharedPreferencesManager
) : ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>() {

    override suspend fun run(params: Unit): Flow<LydiaCardWidgetWalletDesign> {
        // Emits the stored skin id (default 1) and every later change of it
        return sharedPreferencesManager
            .flow("WALLET_DESIGN", 1)
            .map {
                // Each stored skin id is turned into a design by findBySkinId. The key
                // "WALLET_DESIGN" must match the one SeLydiaCardWidgetWalletDesignImpl writes, or
                // changes never arrive.
                LydiaCardWidgetWalletDesign.findBySkinId(it)
            }
    }
}
