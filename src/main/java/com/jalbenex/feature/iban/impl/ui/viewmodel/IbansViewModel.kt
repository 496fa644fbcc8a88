/*
 * Exposes the user's IBANs as LiveData that starts loading on first access. Each account update
 * triggers an IBAN observation. Its results, with Lydia account IBANs optionally removed, are
 * paired with the Lydia accounts in an IbansState. setHideLydiaIbans controls that filter, and
 * syncIbans asks the synchronizer to reset the IBAN feature.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IbansViewModel @Inject constructor(
    private val observeIbans: ObserveIbans,
    private val featureSynchronizer: FeatureSynchronizer,
    private val observeAccountsV2: ObserveAccountsV2,
    private val appConfig: AppConfig,
) : BaseViewModel() {
    /**
     * Read on every IBAN result, so a change applies from the next emission; setHideLydiaIbans
     * forces it to true when IBANs are disabled in the app config.
     */
    final var hideLydiaIbans = false
        internal set

    /**
     * Each call starts an observation in viewModelScope, so it ends with the view model;
     * lydiaAccounts goes into the state unchanged.
     */
    fun getIbans(lydiaAccounts: List<LydiaAccount> = emptyList()) {
        observeIbans(
            Unit,
            coroutineScope = viewModelScope,
            onSuccess = {
                val availableIbans = if (hideLydiaIbans) {
                    it.filterNot { iban -> iban is LydiaAccountIban }
                } else {
                    it
                }

                ibanState.value = IbansState(availableIbans, lydiaAccounts)
            },
            onError = ::reportError,
        )
    }

    // Loading starts the first time the state is accessed.
    private val _ibansState: MutableLiveData<IbansState> by lazy {
        MutableLiveData<IbansState>().also {
            getIbansState()
        }
    }

    val ibanState: MutableLiveData<IbansState>
        get() = _ibansState

    fun getIbansState() {
        // If observing accounts fails, IBANs are still loaded, paired with an empty account list.
        observeAccountsV2.executeWithHandlers(
            onNext = { accounts -> getIbans(accounts.filterIsInstance<LydiaAccount>()) },
            onError = { getIbans() },
        )
    }

    fun setHideLydiaIbans(value: Boolean) {
        hideLydiaIbans = if (appConfig.isIbanEnabled()) {
            value
        } else {
            true
        }
    }

    fun syncIbans() {
        featureSynchronizer.resetFeature(SyncFeature.IBAN_V2)
    }

    data class IbansState(val ibans: List<Iban>, val lydiaAccounts: List<LydiaAccount>)
}
