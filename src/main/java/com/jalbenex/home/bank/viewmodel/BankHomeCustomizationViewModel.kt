/*
 * Supplies the bank home customization screen with the current theme and wallet design, and passes
 * a chosen theme on to a use case. On creation it marks a preference checkpoint as done. The theme
 * and wallet design are each kept as StateFlows starting at null. uiState stays null until both
 * have produced a non-null value, and after that it carries the latest pair.
 */
package com.jalbenex.home.bank.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateInScope
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.checkpointCustomisationDone
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign
import com.jalbenex.home.api.ObserveBankHomeTheme
import com.jalbenex.home.bank.domain.model.BankHomeCustomizationUIState
import com.jalbenex.home.bank.domain.usecase.SetBankHomeTheme
import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
internal class BankHomeCustomizationViewModel @Inject constructor(
    private val setBankHomeTheme: SetBankHomeTheme,
    observeLydiaCardWidgetWalletDesign: ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign>,
    observeBankHomeTheme: ObserveBankHomeTheme<BankHomeTheme>,
    dataStorePreferenceStorage: DataStorePreferenceStorage,
) : ViewModel() {
    init {
        viewModelScope.launch {
            // A missing key reads as false, so the checkpoint is written only while it is unset or
            // false. Later creations find true and skip the write.
            if (dataStorePreferenceStorage.getValue(checkpointCustomisationDone, false) == false) {
                dataStorePreferenceStorage.putValue(checkpointCustomisationDone, true)
            }
        }
    }

    // State Flow
    private val bankHomeTheme: StateFlow<BankHomeTheme?> =
        observeBankHomeTheme.asFlow(Unit, viewModelScope).stateInScope(coroutineScope = viewModelScope, defaultValue = null)
    private val walletDesign: StateFlow<LydiaCardWidgetWalletDesign?> =
        observeLydiaCardWidgetWalletDesign.asFlow(Unit, viewModelScope)
            .stateInScope(coroutineScope = viewModelScope, defaultValue = null)
    /**
     * filterNotNull drops the initial nulls, and combine emits nothing until both filtered flows
     * have emitted once. That is why uiState remains at its null default until then.
     */
    val uiState: StateFlow<BankHomeCustomizationUIState?> = combine(
        bankHomeTheme.filterNotNull(), walletDesign.filterNotNull()
    ) { bankHomeTheme, walletDesign ->
        BankHomeCustomizationUIState(
            walletDesign = walletDesign,
            bankHomeTheme = bankHomeTheme
        )
    }.stateInScope(coroutineScope = viewModelScope, defaultValue = null)

    fun updateTheme(bankHomeTheme: BankHomeTheme) {
        // No local state is changed here. uiState moves only when the observed theme flow emits.
        setBankHomeTheme.launch(SetBankHomeTheme.Params(bankHomeTheme = bankHomeTheme))
    }
}
