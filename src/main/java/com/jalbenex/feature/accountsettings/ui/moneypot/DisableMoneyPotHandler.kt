package com.jalbenex.feature.accountsettings.ui.moneypot

import com.jalbenex.core.result.Result

/**
 * Posts a successful disable result to the view model.
 */
internal class DisableMoneyPotHandler : () -> Unit {

    /**
     * Must be assigned before invoke, or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountMoneyPotSettingsViewModel

    fun run() {
        viewModel.disableResultState.postValue(Result.Success(Unit))
    }

    override fun invoke() = run()
}
