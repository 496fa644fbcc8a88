/*
 * Asks the KYC module for the remediation state of InvestKycPersonaRemediation and stores whether
 * it is pending as a boolean preference, exposed as an Rx completable that ignores its params.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.model.InvestKycPersonaRemediation
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Saves data about remediation feature from KYC module to [SharedPreferencesManager]
 **/
class SyncInvestmentRemediation @Inject constructor(
    private val checkRemediation: CheckRemediation,
    private val prefs: SharedPreferencesManager
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?): Completable =
        checkRemediation.buildSingle(InvestKycPersonaRemediation)
            .flatMapCompletable { remediation ->
                Completable.fromAction {
                    // The flag is true only for RemediationState.Pending, and any other state
                    // overwrites it with false. Because the write sits in fromAction after the
                    // single emits, an error from the check skips it.
                    prefs.putBoolean(
                        key = "IS_PENDING_KYC_PERSONA_bitpanda",
                        value = remediation.state is RemediationState.Pending
                    )
                }
            }

}
