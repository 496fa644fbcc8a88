/*
 * Runs the spendings sync step by first making sure the main config exists locally. When the
 * widget feature flag is on, it then syncs the summary of each config in the first emitted list
 * through SyncSpendingsSummaryById, one config after another.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.core.featureflipping.spendingssummary.PfmWidgetFeatureFlipping
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.firstOrNull

/**
 * Syncs the spendings summary of every spendings config.
 */
class SyncSpendingsSummary @Inject constructor(
    @Named("local") private val spendingsSummaryRepository: SpendingsSummaryRepository,
    private val observeSpendingsConfig: ObserveSpendingsConfig,
    private val syncSpendingsSummaryById: SyncSpendingsSummaryById,
    private val flippingState: FlippingState,
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.SPENDINGS

    override suspend fun doSync() {
        // This runs before the flag check, so the main config is set up even when the widget is
        // off.
        spendingsSummaryRepository.createOrUpdateMainConfigIfNeeded()
        if (!flippingState.isFeatureEnabled(PfmWidgetFeatureFlipping)) return
        // Only the first emission is used, and a flow that ends without one skips the sync.
        val configs = observeSpendingsConfig.execute(Unit).firstOrNull() ?: return
        // Configs are synced in order, and an exception from one stops the remaining ones.
        configs.forEach { config ->
            syncSpendingsSummaryById.run(
                SyncSpendingsSummaryById.Params(config.id),
            )
        }
    }
}
