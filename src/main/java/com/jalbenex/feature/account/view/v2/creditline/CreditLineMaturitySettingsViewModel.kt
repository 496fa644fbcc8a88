/*
 * Loads the user's accounts and exposes their credit line account to a settings screen, and sends
 * maturity changes for it. On creation it resets the account sync feature and then feeds account
 * results into `accounts`. `creditLineAccount` takes the first credit line account from each
 * successful result.
 */
package com.jalbenex.feature.account.view.v2.creditline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.switchMap
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.usecase.CreditLineAccountUpdateMaturity
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CreditLineMaturitySettingsViewModel @Inject constructor(
    private val observeAccounts: ObserveAccountsV2,
    private val featureSynchronizer: FeatureSynchronizer,
    private val creditLineAccountUpdateMaturity: CreditLineAccountUpdateMaturity
) : BaseViewModel() {

    /**
     * Filled by `observeAccounts` in `init`; it receives every result, and `creditLineAccount`
     * reads only the success values.
     */
    val accounts = MutableLiveData<Result<List<AccountV2>>>()
    val creditLineAccount: LiveData<CreditLineAccount> = accounts.toSuccessValues().switchMap { acc ->
        MutableLiveData<CreditLineAccount>().apply {
            // `first()` throws if a successful list holds no `CreditLineAccount`, so at least one
            // must be present.
            value = acc.filterIsInstance<CreditLineAccount>().first()
        }
    }

    init {
        featureSynchronizer.resetFeature(SyncFeature.ACCOUNT)
        observeAccounts.executeInto(accounts)
    }

    fun updateMaturity(maturity: Int, account: CreditLineAccount) {
        // The maturity goes to the use case as text, e.g. 15 becomes "15", together with the
        // account id.
        creditLineAccountUpdateMaturity.executeLive(CreditLineAccountUpdateMaturity.Params(maturity.toString(), account.id))
    }
}
