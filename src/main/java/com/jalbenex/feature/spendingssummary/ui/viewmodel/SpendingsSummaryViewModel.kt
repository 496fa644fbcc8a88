/*
 * Drives the spendings summary screen around one selected config id. Each use-case stream is
 * combined with that id, and only the entry for that config is kept, so the public state flows
 * stay quiet until `selectConfig` has run and matching data exists. The edit methods copy the
 * current config with one changed field, hand it to `UpdateSpendingsConfig`, and record a tracker
 * call. `currentConfig` stays null until the selected id appears among the observed configs, and
 * until then every edit method does nothing. Deletion is reported once through `events`.
 */
package com.jalbenex.feature.spendingssummary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.spendingssummary.SpendingsSummaryFiltersState
import com.jalbenex.feature.spendingssummary.SpendingsSummarySelectedAccountType
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsCalloutType
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.domain.model.SpendingSummaryEvents
import com.jalbenex.feature.spendingssummary.domain.usecase.CreateSpendingsConfig
import com.jalbenex.feature.spendingssummary.domain.usecase.DeleteSpendingsConfig
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingFilteredGraphData
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsConfig
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsGraphData
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsSummaryAccounts
import com.jalbenex.feature.spendingssummary.domain.usecase.ObserveSpendingsSummaryFilterState
import com.jalbenex.feature.spendingssummary.domain.usecase.SyncSpendingsSummaryById
import com.jalbenex.feature.spendingssummary.domain.usecase.UpdateSpendingsConfig
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@HiltViewModel
class SpendingsSummaryViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards,
    observeSpendingsSummaryFilterState: ObserveSpendingsSummaryFilterState,
    observeSpendingsGraphData: ObserveSpendingsGraphData,
    observeSpendingsConfig: ObserveSpendingsConfig,
    observeSpendingFilteredGraphData: ObserveSpendingFilteredGraphData,
    observeSpendingsSummaryAccounts: ObserveSpendingsSummaryAccounts,
    private val syncSpendingsSummaryById: SyncSpendingsSummaryById,
    private val updateSpendingsConfig: UpdateSpendingsConfig,
    private val deleteSpendingsConfig: DeleteSpendingsConfig,
    private val createSpendingsConfig: CreateSpendingsConfig,
    private val tracker: SpendingsSummaryTracker,
    private val featureSynchronizer: FeatureSynchronizer,
) : BaseViewModel() {
    /**
     * Card list as a flow of success values only; it feeds nothing but the callout choice in
     * `pfmCalloutType`.
     */
    private val lydiaCards = observeLydiaCards.executeLive(Unit).toSuccessValues().asFlow()

    /**
     * Null until `selectConfig` runs; every stream that combines it emits nothing before then.
     */
    private val selectedConfigId = MutableStateFlow<Int?>(null)

    private val configs = observeSpendingsConfig.asFlow(Unit, viewModelScope)

    /**
     * When the selected id is not among the configs, for example just after a delete, `find`
     * yields null and `filterNotNull` drops it, so no value is emitted in its place.
     */
    private var currentConfig = selectedConfigId
        .filterNotNull()
        .combine(configs) { selectedConfigId, configs ->
            configs.find { it.id == selectedConfigId }
        }
        .filterNotNull()
        .toStateFlow(viewModelScope, null)

    /**
     * Keeps only the graph entry whose summary belongs to the selected config; entries for other
     * configs are discarded on each emission.
     */
    private val rawSummaryState = observeSpendingsGraphData
        .asFlow(Unit, viewModelScope)
        .combine(selectedConfigId) { state, selectedConfigId ->
            state.find { selectedConfigId != null && it.spendingsSummary.configId == selectedConfigId }
        }
        .filterNotNull()

    /**
     * Starts from an empty `SpendingsSummaryFiltersState()` and only changes once the selected
     * config has a matching filter entry.
     */
    val filtersState = observeSpendingsSummaryFilterState
        .asFlow(Unit, viewModelScope)
        .combine(selectedConfigId) { state, selectedConfigId ->
            state.find { selectedConfigId != null && it.configId == selectedConfigId }
        }
        .filterNotNull()
        .toStateFlow(viewModelScope, SpendingsSummaryFiltersState())

    val filteredSummaryState = observeSpendingFilteredGraphData
        .asFlow(Unit, viewModelScope)
        .combine(selectedConfigId) { state, selectedConfigId ->
            state.find { selectedConfigId != null && it.spendingsSummary.configId == selectedConfigId }
        }
        .filterNotNull()
        .toStateFlow(viewModelScope, null)

    /**
     * Reads false until a config is selected, then follows `isNotDefault()` of that config.
     */
    val includeRecurring = currentConfig
        .filterNotNull()
        .map { it.isNotDefault() }
        .toStateFlow(viewModelScope, false)

    /**
     * Emits only after both the graph data and the card list have produced a value. The checks run
     * in order and the first one that matches wins: with no cards and no selected accounts, the
     * result is `NoCard`, not `NoAccountSelected`.
     */
    val pfmCalloutType = rawSummaryState
        .combine(lydiaCards) { graphData, lydiaCards ->
            if (lydiaCards.isEmpty()) {
                SpendingsCalloutType.NoCard
            } else if (graphData.filtersState.selectedAccounts.isEmpty()) {
                SpendingsCalloutType.NoAccountSelected
            } else if (!graphData.hasMinimumPeriods()) {
                SpendingsCalloutType.NoTransactions
            } else {
                SpendingsCalloutType.None
            }
        }.toStateFlow(viewModelScope, SpendingsCalloutType.None)

    /**
     * Starts empty and is read only by `trackAccountSelection` to find the types of the chosen
     * accounts.
     */
    private var activeAccounts = observeSpendingsSummaryAccounts
        .asFlow(Unit, viewModelScope)
        .toStateFlow(viewModelScope, emptyList())

    /**
     * Values are wrapped in `Event` so an observer can handle each one once.
     */
    private val mutableEvents = MutableLiveData<Event<SpendingSummaryEvents>>()
    val events = mutableEvents.asLiveData()

    fun createNewConfig() {
        // On success the new config is selected, which also starts a sync for it, because
        // `selectConfig` defaults `sync` to true.
        createSpendingsConfig.execute(Unit, { config ->
            selectConfig(config.id)
        }, scope = viewModelScope)
    }

    fun deleteSelectedConfig() {
        // Does nothing when no config is selected. A successful delete leaves the id set, and
        // `currentConfig` then emits nothing for the missing config.
        selectedConfigId.value?.let { configId ->
            val params = DeleteSpendingsConfig.Params(configId)
            deleteSpendingsConfig.launch(params, {
                tracker.trackNewViewDeleteConfirmed()
                mutableEvents.postEvent(SpendingSummaryEvents.ConfigDeleted)
            }, scope = viewModelScope)
        }
    }

    fun updateCategories(categories: List<SpendingsCategory>) {
        currentConfig.value?.let { config ->
            updateSpendingsConfig
                .launch(config.copy(selectedCategoriesIds = categories.map(SpendingsCategory::id)))
        }
    }

    fun updateAccounts(accountIds: List<Long>, selectAll: Boolean) {
        currentConfig.value?.let { config ->
            updateSpendingsConfig
                .launch(
                    config.copy(
                        selectedAccountIds = if (selectAll) emptyList() else accountIds,
                        selectAllAccounts = selectAll
                    )
                )
            // Runs right after the update is launched and does not wait for its result.
            trackAccountSelection(accountIds, selectAll)
        }
    }

    fun renameConfig(displayName: String) {
        currentConfig.value?.let { config ->
            updateSpendingsConfig
                .launch(config.copy(displayName = displayName), scope = viewModelScope)
        }
    }

    fun selectConfig(configId: Int, sync: Boolean = true) {
        // The id is set before the sync starts, so the derived streams switch to this config at
        // once; data arrives as the sync completes.
        selectedConfigId.value = configId
        if (sync) {
            syncSpendingsSummaryById.launch(SyncSpendingsSummaryById.Params(configId))
        }
    }

    fun setIncludeRecurring(includeRecurring: Boolean) {
        currentConfig.value?.let { config ->
            updateSpendingsConfig.launch(config.copy(includeRecurring = includeRecurring))
            // Tracked as soon as the update is launched, whatever its outcome.
            tracker.trackRecurringToggled(includeRecurring)
        }
    }

    fun setInterval(interval: SpendingsSummaryInterval) {
        currentConfig.value?.let { config ->
            updateSpendingsConfig.launch(config.copy(interval = interval))
            // Records the interval's `value`, not the enum itself.
            tracker.trackFrequencySelected(interval.value)
        }
    }

    fun refreshCategories(force: Boolean = false) {
        // A non-forced request is left for `FeatureSynchronizer` to decide on.
        featureSynchronizer.requestSync(SyncFeature.CATEGORIES, force)
    }

    init {
        // Requests a non-forced category sync when the view model is created.
        refreshCategories()
    }

    /**
     * Classifies the selection for the tracker. A non-empty id list takes precedence over
     * `selectAll`. Ids [5, 7] matching two active accounts give `MULTI`. Id [5] matching one
     * `MainAccount` gives `MAIN`. An empty list with `selectAll` gives `ALL`, and without it gives
     * `NONE`.
     */
    private fun trackAccountSelection(accountIds: List<Long>, selectAll: Boolean) {
        if (accountIds.isNotEmpty()) {
            val selectedAccounts = activeAccounts.value.filter { accountIds.contains(it.id) }
            if (selectedAccounts.isEmpty()) {
                // Reached when none of the ids match `activeAccounts`, which includes the case
                // where the account list is still empty from its initial value.
                logError("The list shouldn't be empty at this stage")
            } else if (selectedAccounts.size == 1) {
                val singleSelected = selectedAccounts.single()
                if (singleSelected is MainAccount) {
                    tracker.trackAccountChanged(SpendingsSummarySelectedAccountType.MAIN)
                } else if (singleSelected is SubAccount) {
                    // A sub-account's type code may be null, and it is passed to `fromSubType`
                    // unchanged.
                    tracker.trackAccountChanged(
                        SpendingsSummarySelectedAccountType.fromSubType(
                            singleSelected.accountType?.code
                        )
                    )
                } else {
                    // Logged for a single match that is neither a `MainAccount` nor a
                    // `SubAccount`; nothing is tracked in that case.
                    logError("This account shouldn't be selectable")
                }
            } else {
                tracker.trackAccountChanged(SpendingsSummarySelectedAccountType.MULTI)
            }
        } else if (selectAll) {
            tracker.trackAccountChanged(SpendingsSummarySelectedAccountType.ALL)
        } else {
            tracker.trackAccountChanged(SpendingsSummarySelectedAccountType.NONE)
        }
    }
}
