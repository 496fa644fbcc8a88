/*
 * Builds the spending graph list by combining four flows: configs, locally stored spending
 * summaries, filter states, and a cents-display preference kept in SharedPreferences. A new list
 * is built whenever any source emits, once all four have emitted at least once.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import android.content.SharedPreferences
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import app.strings.O
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class ObserveSpendingsGraphData @Inject constructor(
    @Named("local") private val localRepository: SpendingsSummaryRepository,
    private val observeSpendingsConfig: ObserveSpendingsConfig,
    private val observeSpendingSummaryFilterState: ObserveSpendingsSummaryFilterState,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : FlowableUseCase<Unit, List<SpendingsGraphData>>() {

    override suspend fun run(params: Unit): Flow<List<SpendingsGraphData>> {
        val configFlow = observeSpendingsConfig.run(Unit)
        val spendingsFlow = localRepository.observeSpendingSummary()
        val filterFlow = observeSpendingSummaryFilterState.run(Unit)
        // Emits the current cents preference, then every later change to it
        val centsFlow = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == "PREFERENCE_CENTS_ENABLED") {
                    val value = sharedPreferencesManager.preferences.getBoolean(key, false)
                    // trySend does not suspend inside the listener callback, and the unlimited
                    // buffer means rapid changes are queued rather than dropped.
                    trySend(value)
                }
            }
            // The listener is registered before the initial read is sent, so a change made right
            // after the read still arrives.
            sharedPreferencesManager.preferences.registerOnSharedPreferenceChangeListener(listener)
            send(sharedPreferencesManager.preferences.getBoolean("PREFERENCE_CENTS_ENABLED", false))
            // Keeps the flow open until the collector cancels, then unregisters the listener.
            awaitClose {
                sharedPreferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
            .buffer(Channel.UNLIMITED)

        // Each output item pairs one spending with its filter state and its config's display name.
        // The display name falls back to O.a(16295) when no config matches. Items are sorted by
        // configId in ascending order.
        return combine(configFlow, spendingsFlow, filterFlow, centsFlow) { configs, spendings, filterStates, centsEnabled ->
            spendings.mapNotNull { spending ->
                val filterState = filterStates.firstOrNull { it.configId == spending.configId }
                // Spendings without a matching filter state are dropped. For example, spendings
                // for configIds 1 and 2 with a filter state only for 2 give a single item. If
                // several filter states share a configId, the first one is used.
                if (filterState != null) spending to filterState else null
            }.map { (spending, filterState) ->
                SpendingsGraphData(
                    spendingsSummary = spending,
                    filtersState = filterState,
                    displayName = configs.firstOrNull { it.id == filterState.configId }?.displayName ?: O.a(16295),
                    displayCents = centsEnabled
                )
            }.sortedBy { it.spendingsSummary.configId }
        }
    }
}
