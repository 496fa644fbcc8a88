/*
 * Syncs a short list of recent history movements for the home screen. doSync reads one boolean
 * preference to pick a page size and loads the user's accounts. It then builds ElasticSearch
 * conditions for scopes, movement types, excluded accounts and, optionally, P2P, and hands the
 * finished query to getHistoryAndStoreItLocally. That method fetches from the network repository
 * with two aggregations, pushes the results into the local repository and saves the items. It
 * fetches again while a fake transaction remains stored locally, and only once it returns does
 * doSync reset the unscratched roulette items feature.
 */
package com.jalbenex.feature.history.usecase

import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryKnownAgg
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.history.model.buildQuery
import com.jalbenex.feature.history.model.filters.HistoryExcludedAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeAccount
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.view.model.HistoryMovement
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.reactive.awaitFirstOrNull

/**
 * Implementation of Sync Recent Activities use case for the home screen.
 * This will sync a limited list of transactions from the server.
 */
class SyncRecentActivitiesImpl @Inject constructor(
    @Network private val historyNetworkRepository: HistoryRepository,
    @Local private val historyLocalRepository: HistoryRepository,
    private val featureSynchronizer: Provider<FeatureSynchronizer>,
    private val observeAccountsV2: ObserveAccountsV2,
    private val appConfig: AppConfig,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SyncUseCase() {

    /**
     * Sync key under which the synchronizer identifies this use case.
     */
    override val feature: SyncFeature
        get() = SyncFeature.HOME_HISTORY

    override suspend fun doSync() {
        // Default only; the preference read below always overwrites it before use.
        var maxTransactionCount = PREF_TRANSACTION_COUNT_NORMAL
        // The callback flow bridges the preference listener into a flow. Because firstOrNull takes
        // a single element and then cancels the flow, the listener lives only until that first
        // value arrives.
        callbackFlow {
            val sharedPreferencesListener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == PREF_KEY_HP_NUMBER_OF_VISIBLE_ITEMS) {
                        // Re-reads the stored value rather than trusting the key alone, since the
                        // callback carries only the key that changed.
                        val hasNumberOfItems: Boolean = sharedPreferencesManager.preferences.getBoolean(
                            PREF_KEY_HP_NUMBER_OF_VISIBLE_ITEMS,
                            false
                        )
                        // trySend does not suspend, which suits a listener callback; with the
                        // unlimited buffer below, a sent value is never dropped for lack of space.
                        trySend(hasNumberOfItems)
                    }
                }
            // The listener is registered before the initial read, so a change landing in between
            // is still sent.
            sharedPreferencesManager.preferences.registerOnSharedPreferenceChangeListener(sharedPreferencesListener)
            // Emits the value stored when syncing starts, which makes at least one element
            // available without waiting for a change.
            send(
                sharedPreferencesManager.preferences.getBoolean(PREF_KEY_HP_NUMBER_OF_VISIBLE_ITEMS, false)
            )
            // Suspends the producer until the collector cancels, then unregisters so the
            // preferences do not keep holding the listener.
            awaitClose {
                sharedPreferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(sharedPreferencesListener)
            }
        }.buffer(capacity = Channel.UNLIMITED).firstOrNull().let { hasNumberOfItems ->
            maxTransactionCount = if (hasNumberOfItems == true) {
                // A null result (flow closed empty) or false falls to the normal count.
                PREF_TRANSACTION_COUNT_LARGE
            } else {
                PREF_TRANSACTION_COUNT_NORMAL
            }
        }
        // Requests twice the visible count: 3 becomes 6, or 6 becomes 12.
        maxTransactionCount *= 2
        // Takes only the first accounts emission and keeps only LydiaAccount instances; a null
        // emission yields an empty list, so the filters below are built with no accounts.
        val accounts = observeAccountsV2.buildFlowable().awaitFirstOrNull()?.mapNotNull { account ->
            account as? LydiaAccount
        } ?: emptyList()

        val elasticSearchConditions =
            mutableListOf<HistoryElasticSearchCondition?>()

        // scope filters
        elasticSearchConditions +=
            HistoryMovementScopeFilter(
                areAllMovementScopeSelected = false,
                movementScopes = HistoryMovement.all.mapNotNull {
                    // Drops movements without a scope and the INTER scope.
                    it.scope.takeIf { oScope -> oScope != null && oScope != HistoryMovementScope.INTER }
                }
            ).toCondition(
                accounts.map { account ->
                    HistoryMovementScopeAccount(
                        emitterId = account.label,
                        emitterType = account.meansCode
                    )
                }
            )

        // type filters
        elasticSearchConditions +=
            HistoryMovementTypeFilter(
                false,
                HistoryMovement.all.mapNotNull { movement ->
                    movement.type.takeIf { it != null && it != HistoryMovementType.CARD_TOP_UP }
                },
                excludeMovementTypesForQuery = false
            ).toCondition()

        // excluded accounts
        elasticSearchConditions +=
            HistoryExcludedAccountFilter(
                accounts = accounts.filter { !it.isClosed }
                    .map { it.toHistoryAccount() }
            ).toElasticSearchCondition()

        // The P2P condition is added only when the config flag is on.
        if (appConfig.isP2PFiltersEnabled()) {
            // The first social-wallet account, if any; with none, P2PFilters receives null instead
            // of a label and means-code pair.
            val lydiaSocialWallet = accounts.firstOrNull { account ->
                account.isSocialWallet()
            }
            elasticSearchConditions +=
                HistoryElasticSearchCondition.P2PFilters(
                    lydiaSocialWallet?.let { wallet -> wallet.label to wallet.meansCode }
                )
        }
        // Null conditions produced by the filters are removed before being added to the query.
        val elasticSearchQuery = buildQuery {
            withSize(maxTransactionCount)
            addConditions(*elasticSearchConditions.filterNotNull().toTypedArray())
        }
        // Suspends through the fetch, the save and any retries, so the roulette reset below runs
        // only afterward.
        getHistoryAndStoreItLocally(elasticSearchQuery)
        // unscratch roulette items
        featureSynchronizer.get().resetFeature(SyncFeature.UNSCRATCHED_ROULETTE_ITEMS)
    }

    /**
     * Gets history from the server, saves it locally.
     * While a fake transaction is stored locally, the fetch is retried up to 5 times.
     *
     * @param elasticSearchQuery ElasticSearch query to get history items.
     * @param retryCount Number of retries so far.
     */
    private suspend fun getHistoryAndStoreItLocally(elasticSearchQuery: JsonObject, retryCount: Int = 0) {
        // get history from network repository
        // pass stats using aggregations parameter
        val networkHistory = historyNetworkRepository.getHistory(
            elasticSearchQuery = elasticSearchQuery,
            HistoryKnownAgg.UpComingStatAgg,
            HistoryKnownAgg.SubscriptionSummaryAgg
        ).await()

        // retrieve aggregations
        val upComingStats: UpComingStats? =
            networkHistory.knownAggs?.let {
                // Both aggregations are null when the response has no known aggregations.
                HistoryKnownAgg.UpComingStatAgg.get(it.knownAggsJson)
            }
        val recurringSubscriptions =
            networkHistory.knownAggs?.let {
                HistoryKnownAgg.SubscriptionSummaryAgg.get(it.knownAggsJson)
            }

        val transactions = networkHistory.items
        // Emitted even when null, so the local repository receives the latest state either way.
        historyLocalRepository.emitUpComingStats(upComingStats)
        historyLocalRepository.emitRecurringSubscriptions(recurringSubscriptions)
        // The save is awaited before checking for fake transactions, so the check sees the new
        // items.
        historyLocalRepository.saveHistory(transactions).await()

        val fakeCardTransactionLocal = historyLocalRepository.getLatestFakeTransaction()

        // A lingering fake transaction triggers cleanup against the fetched items and a new fetch.
        if (fakeCardTransactionLocal != null) {
            historyLocalRepository.deleteFakeTransactions(transactions)

            featureSynchronizer.get().resetFeature(SyncFeature.NUMBER_EXTERNAL_CARD_TRANSACTION_CURRENT_MONTH)

            // retryCount runs 0 to 4 here, so there are at most 5 retries and 6 fetches, with 2.5
            // s before each retry, about 12.5 s in total.
            if (retryCount < 5) {
                delay(2500L)
                getHistoryAndStoreItLocally(
                    elasticSearchQuery = elasticSearchQuery,
                    retryCount = retryCount + 1
                )
            }
        }
    }

    /**
     * The preference key and the two base counts, which doSync doubles before building the query.
     */
    companion object {
        private const val PREF_KEY_HP_NUMBER_OF_VISIBLE_ITEMS = "NUMBER_OF_HP_HISTORY_ITEMS"
        private const val PREF_TRANSACTION_COUNT_NORMAL = 3
        private const val PREF_TRANSACTION_COUNT_LARGE = 6
    }
}
