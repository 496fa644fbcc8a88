/*
 * Saves the chosen bank home theme by writing its id under the preference key that
 * ObserveBankHomeThemeImpl listens to.
 */
package com.jalbenex.home.bank.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.home.sharedui.BankHomeTheme
import javax.inject.Inject

class SetBankHomeTheme @Inject constructor(
    private val preferencesManager: SharedPreferencesManager
) : CompletableUseCase<SetBankHomeTheme.Params>() {

    override suspend fun execute(params: Params) {
        preferencesManager.putInt(KEY_SELECTED_BANK_HOME_THEME, params.bankHomeTheme.id)
    }

    data class Params(
        val bankHomeTheme: BankHomeTheme
    )
}

/**
 * This string must stay equal to ObserveBankHomeThemeImpl's private key, or observers miss the
 * change.
 */
private const val KEY_SELECTED_BANK_HOME_THEME = "SELECTED_BANK_HOME_THEME"
