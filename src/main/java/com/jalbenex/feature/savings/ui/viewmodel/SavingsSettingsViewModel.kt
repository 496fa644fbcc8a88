/*
 * Drives a settings screen with one switch that controls whether savings amounts are shown. On
 * creation it reads the stored preference, and on success it replaces the Loading state with a
 * Success holding that single switch item. The item's callback feeds into switchShowAmount, which
 * saves the new value and then rebuilds the item. updateSuccess applies that rebuild only while
 * the state is already Success.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.api.domain.usecase.UpdateSavingsDisplayAmounts
import com.jalbenex.feature.savings.domain.usecase.GetSavingsDisplayAmount
import com.jalbenex.feature.savings.domain.usecase.UpdateSavingsDisplayAmountImpl
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.SettingItemAction
import com.jalbenex.feature.savings.ui.model.SettingsScreenUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SavingsSettingsViewModel @Inject constructor(
    private val updateDisplayAmount: UpdateSavingsDisplayAmountImpl,
    getSavingsDisplayAmount: GetSavingsDisplayAmount
) : ViewModel() {

    private val mutableState = MutableStateFlow<SettingsScreenUIState>(SettingsScreenUIState.Loading)
    /**
     * Seeded with mutableState's current value, so collectors see Loading until the first read
     * succeeds.
     */
    val uiState: StateFlow<SettingsScreenUIState> = mutableState.toStateFlow(viewModelScope, mutableState.value)

    init {
        // Only an onSuccess callback is passed, so this code only moves out of Loading when the
        // read succeeds.
        getSavingsDisplayAmount.execute(
            Unit,
            onSuccess = { shouldDisplay ->
                mutableState.value = SettingsScreenUIState.Success(
                    listOf(
                        SettingItemAction(
                            name = R.string.savings_account_parameters_screen_show_amount_title,
                            description = R.string.savings_account_parameters_screen_show_amount_description,
                            isOn = shouldDisplay,
                            onSettingSwitch = { switchShowAmount(it) },
                        )
                    )
                )
            }
        )
    }

    /**
     * isOn changes only after the update succeeds, so the switch shows the saved value rather than
     * the raw tap.
     */
    private fun switchShowAmount(value: Boolean) {
        updateDisplayAmount.execute(
            UpdateSavingsDisplayAmounts.Params(value),
            onSuccess = {
                updateSuccess { success ->
                    success.copy(
                        settings = listOf(
                            SettingItemAction(
                                name = R.string.savings_account_parameters_screen_show_amount_title,
                                description = R.string.savings_account_parameters_screen_show_amount_description,
                                isOn = value,
                                onSettingSwitch = { switchShowAmount(it) },
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * Changes only a Success state; while Loading the call does nothing, so it never creates a
     * Success itself.
     */
    private fun updateSuccess(block: (SettingsScreenUIState.Success) -> SettingsScreenUIState.Success) {
        (mutableState.value as? SettingsScreenUIState.Success)?.let {
            mutableState.value = block(it)
        }
    }
}
