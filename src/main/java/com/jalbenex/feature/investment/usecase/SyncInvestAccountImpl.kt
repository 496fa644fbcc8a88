/*
 * Syncs the investment account by reading the feature state from the network repository. When that
 * state is present and active, it builds an InvestAccountImpl from the quiz requirement and the
 * invest summary; otherwise the account is null. Along the way it sets or removes the
 * INVEST_PENDING_REGISTRATION preference flag. The account, or null, is then written to the local
 * repository, and a failed write sets the local sync state to false instead of throwing.
 */
package com.jalbenex.feature.investment.usecase

import android.content.Context
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.GetInvestSummary
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.database.entity.InvestAccountImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class SyncInvestAccountImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("network")
    private val networkInvestmentRepository: InvestmentRepository,
    @Named("local")
    private val localInvestmentRepository: InvestmentRepository,
    private val getInvestSummary: GetInvestSummary,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : SyncUseCase() {

    override val feature: SyncFeature
        get() = SyncFeature.INVEST_ACCOUNT

    override suspend fun doSync() {
        val featureState = networkInvestmentRepository.getFeatureState().await()
        // The account is built only when a state exists and isNotActive() is false, so in this
        // branch the stored flag and isPendingForRegistration are both false; a present but
        // inactive state goes to the else branch.
        val account: InvestAccountImpl? = if (featureState.isPresent && !featureState.get().isNotActive()) {
            val appropriatenessRequirement = networkInvestmentRepository.getAppropriatenessQuizRequirement()
            // save to preferences whether is pending for registration or not
            sharedPreferencesManager.putBoolean("INVEST_PENDING_REGISTRATION", featureState.get().isNotActive())
            // Get additional info
            val summary = getInvestSummary.execute(Unit)!!
            InvestAccountImpl(
                name = context.getString(R.string.account_fragment_empty_state_invest),
                isAppropriatenessQuizRequired = appropriatenessRequirement.requiresTest,
                balance = summary.balance,
                isPendingForRegistration = featureState.get().isNotActive(),
                registeredAt = featureState.get().registeredAt?.toLocalDateTime(),
                performance = summary.performance,
            )
        } else {
            // if there are no feature state - it means there is no user, so remove isPendingForRegistration flag
            if(featureState.isPresent) {
                // save to preferences whether is pending for registration or not
                sharedPreferencesManager.putBoolean("INVEST_PENDING_REGISTRATION", featureState.get().isNotActive())
            } else {
                // With no feature state, the flag is removed rather than set to false.
                sharedPreferencesManager.remove("INVEST_PENDING_REGISTRATION")
            }
            null
        }
        // Awaiting inside try turns a failing setAccount chain into a caught exception, so doSync
        // still returns normally and only the local sync state records the failure.
        try {
            localInvestmentRepository.setAccount(account).await()
        } catch (e: Exception) {
            localInvestmentRepository.updateSyncState(false)
        }
    }
}
