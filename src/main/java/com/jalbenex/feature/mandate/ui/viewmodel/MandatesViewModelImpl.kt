/*
 * Publishes the enabled mandates together with the user's LydiaAccount accounts as one
 * MandatesState. On creation it subscribes to accounts, then requests a forced mandates sync. Each
 * account emission keeps only LydiaAccount entries and starts a mandates observation that pairs
 * them with the list. If accounts fail, mandates are still observed, with an empty account list.
 */
package com.jalbenex.feature.mandate.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.mandate.MandatesState
import com.jalbenex.feature.mandate.MandatesViewModel
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.domain.usecase.ObserveMandates
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject

class MandatesViewModelImpl @Inject constructor(
    private val observeMandates: ObserveMandates,
    private val featureSynchronizer: FeatureSynchronizer,
    private var observeAccounts: ObserveAccountsV2
) : MandatesViewModel {

    private val mutableState = MutableLiveData<MandatesState>()

    override val state = mutableState.asLiveData()

    /**
     * The account subscription is set up before the forced sync request is sent.
     */
    init {
        getMandatesState()
        refresh(force = true)
    }

    private fun getMandates(accounts: List<LydiaAccount> = emptyList()) {
        // Each call starts a new observeMandates subscription, one per account emission. Example:
        // enabled A and disabled B give a state holding only A.
        observeMandates(Unit, { list ->
            val mandates = mutableListOf<Mandate>()

            // Only display enabled mandates.
            for (mandate in list) {
                if (mandate.enabled) {
                    mandates.add(mandate)
                }
            }

            // Assigned with value, so this callback must run on the main thread.
            mutableState.value = MandatesState(mandates, accounts)
        })
    }

    private fun getMandatesState() {
        observeAccounts.executeWithCallbacks(
            onNext = {
                it.mapNotNull { account -> (account as? LydiaAccount) }
                    .also { accounts -> getMandates(accounts) }
            },
            onError = { getMandates() }
        )
    }

    override fun refresh(force: Boolean) {
        // Sync is only requested here; the resulting data comes back through the observers set up
        // in init.
        featureSynchronizer.requestSync(feature = SyncFeature.MANDATES, force)
    }
}
