/*
 * Builds the investment paywall feature state by joining the paywall enabled flag with the user's
 * invest account. The account comes from a live use case, passes through toSuccessValues, and is
 * turned from LiveData into a Flow and shared. The paywall flag, taken from the delegated
 * PayWallViewModel, is shared the same way. combine emits a new InvestmentPayWallFeatureStateImpl
 * only after both sources have produced a value, and then again on each change of either one.
 */
package com.jalbenex.feature.investment.state

import androidx.lifecycle.asFlow
import com.google.common.base.Optional
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.injection.annotation.IoDispatcher
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentPayWallFeatureStateViewModel
import com.jalbenex.feature.investment.usecase.ObserveInvestAccount
import com.jalbenex.feature.paywall.PayWallViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All PayWallViewModel members forward to the injected instance, which is where
 * payWallEnabledState comes from.
 */
class InvestmentPayWallPayWallFeatureStateViewModelDelegate @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    observeInvestAccount: ObserveInvestAccount,
    payWallViewModel: PayWallViewModel
) :
    InvestmentPayWallFeatureStateViewModel,
    PayWallViewModel by payWallViewModel {

    /**
     * Started while subscribed with a replay of 1, so collection runs only while collected and a
     * late collector gets the latest account at once.
     */
    private val investAccountFlow: SharedFlow<Optional<InvestAccount>> = observeInvestAccount
        .executeLive(Unit)
        .toSuccessValues()
        .asFlow()
        .shareIn(
            CoroutineScope(dispatcher),
            SharingStarted.WhileSubscribed(),
            1
        )

    /**
     * Example: flag true, then an absent account, gives state(absent, true). If the flag later
     * turns false, the next emission is state(absent, false) and the last account is kept.
     */
    val featureStateFlow: Flow<InvestmentPayWallFeatureStateImpl> = combine(
        payWallEnabledState
            .asFlow()
            .shareIn(
                CoroutineScope(dispatcher),
                SharingStarted.WhileSubscribed(),
                1
            ),
        investAccountFlow
    ) { hasAccess, account -> InvestmentPayWallFeatureStateImpl(account, hasAccess) }
}
