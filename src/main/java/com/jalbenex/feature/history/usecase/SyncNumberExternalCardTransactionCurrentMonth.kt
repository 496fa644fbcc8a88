/*
 * Stores in shared preferences how many external card transactions the history query returns for
 * the current month, or zero when card linking is switched off in the app config.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncNumberExternalCardTransactionCurrentMonth @Inject constructor(
    private val getHistory: GetHistory,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val appConfig: AppConfig,
) : SyncUseCase() {

    /**
     * Tells the sync framework which feature this use case keeps up to date.
     */
    override val feature = SyncFeature.NUMBER_EXTERNAL_CARD_TRANSACTION_CURRENT_MONTH

    override suspend fun doSync() {
        when {
            !appConfig.isLinkCardEnabled() -> sharedPreferencesManager.putInt("NUMBER_EXTERNAL_CARD_TRANSACTION_IN_CURRENT_MONTH", 0)
            else -> {
                // The stored value is the size of whatever list this query with size 3 returns,
                // and a null result counts as zero.
                val externalCardTransaction = getHistory.run(
                    GetHistory.Params(
                        size = 3,
                        conditions = listOf(HistoryElasticSearchCondition.ExternalCardTransactionsCurrentMonth),
                    )
                )
                sharedPreferencesManager.putInt("NUMBER_EXTERNAL_CARD_TRANSACTION_IN_CURRENT_MONTH", externalCardTransaction.orEmpty().size)
            }
        }
    }
}
