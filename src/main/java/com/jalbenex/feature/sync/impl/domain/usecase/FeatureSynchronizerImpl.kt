/*
 * Runs one registered SyncUseCase per feature. Each request launches a coroutine that reads the
 * feature's SyncFeatureState from an in-memory cache, which is loaded from the local repository on
 * first use. doSync runs only when the feature is not already syncing and the request is forced or
 * the sync is due. Every sync state change is published to a StateFlow for every feature the use
 * case covers. When the flipping flag is on, pause() starts collecting the freshness poller and
 * forces syncs for features whose server update is newer than their last sync.
 */
package com.jalbenex.feature.sync.impl.domain.usecase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.toEpochMillisInZone
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.sync.api.domain.model.FreshnessFrequency
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.feature.sync.impl.data.SyncRepository
import com.jalbenex.feature.sync.impl.domain.model.FreshnessFeatureState
import com.jalbenex.feature.sync.impl.domain.model.FreshnessSystemFlipping
import com.jalbenex.feature.sync.impl.domain.model.SyncFeatureState
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.Duration
import org.joda.time.LocalDateTime

@Singleton
internal class FeatureSynchronizerImpl @Inject constructor(
    @param:Local private val localSyncRepository: SyncRepository,
    syncUseCases: Set<@JvmSuppressWildcards SyncUseCase>,
    @param:ApplicationScope private val featureSynchronizerScope: CoroutineScope,
    @param:ApplicationScope private val freshnessScope: CoroutineScope,
    private val freshnessPoller: FreshnessPoller,
    private val flippingState: FlippingState,
) : FeatureSynchronizer, DefaultLifecycleObserver {

    /**
     * If two use cases declare the same feature, associateBy keeps the last one.
     */
    private val syncUseCasesByFeature = syncUseCases.associateBy { it.feature }
    /**
     * Filled by getFeatureState. Several methods below only change entries already present here.
     */
    private val featureStates = ConcurrentHashMap<SyncFeature, SyncFeatureState>()

    private var freshnessJob: Job? = null

    private val scheduledSyncs = ConcurrentHashMap<SyncFeature, Job>()

    /**
     * The flow starts with every registered feature in SyncState.Init, before any state is loaded.
     */
    private val syncStateFlow = MutableStateFlow<Map<SyncFeature, SyncState>>(syncUseCases.map { it.feature }.associateWith { SyncState.Init })
    override val states: StateFlow<Map<SyncFeature, com.jalbenex.feature.sync.api.domain.model.SyncState>> = syncStateFlow.asStateFlow()

    init {
        // Registering here ties onResume and onPause below to the whole app process's lifecycle.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun requestSync(feature: SyncFeature, force: Boolean) {
        // The returned Job is dropped, so the caller neither waits for the sync nor sees when it
        // ends.
        requestSyncJob(feature, force)
    }

    override suspend fun requestSyncCoroutine(feature: SyncFeature, force: Boolean) {
        // Suspends until the launched sync coroutine finishes, including when it returns early
        // because the sync is skipped.
        requestSyncJob(feature, force).join()
    }

    override fun setFrequency(frequency: FreshnessFrequency) {
        freshnessPoller.setFrequency(frequency)
    }

    override fun clear() {
        // Only the cache is emptied, so the next access reloads the state from the repository.
        // Scheduled syncs and the published flow are left as they are.
        featureStates.clear()
    }

    override fun resetFeature(feature: SyncFeature) {
        featureSynchronizerScope.launch {
            // Only the cached lastSyncDate is cleared and no sync is started, so the change takes
            // effect at the next request.
            resetLastSyncDate(feature)
        }
    }

    override fun scheduleSync(
        feature: SyncFeature,
        delayDuration: Duration,
    ) {
        // The job is stored by feature so cancelSync can find it. The entry stays in the map after
        // the job completes.
        scheduledSyncs[feature] = featureSynchronizerScope.launch {
            logDebug("Delaying force sync by ${delayDuration.millis} millisecond")
            delay(delayDuration.millis)
            // This launches another coroutine that resets the sync date. It does not itself
            // request a sync.
            resetFeature(feature)
        }
    }

    /**
     * Cancels the sync that scheduleSync() left waiting for this feature, if any.
     */
    override fun cancelSync(feature: SyncFeature) {
        scheduledSyncs.remove(feature)?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        freshnessPoller.ensureRunning()
    }

    override fun pause() {
        // Freshness polling only starts while the FreshnessSystemFlipping flag is enabled.
        if (flippingState.isFeatureEnabled(FreshnessSystemFlipping)) {
            // The collector is set up before the poller starts.
            initFreshness()
            freshnessPoller.start()
        }
    }

    override fun resume() {
        freshnessPoller.stop()
        // Stops the collector started by initFreshness.
        freshnessJob?.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        freshnessPoller.cancel()
    }

    /**
     * Handle a requested synchronization for the [feature].
     */
    private fun requestSyncJob(
        feature: SyncFeature,
        force: Boolean,
        alsoForceEvenIfAlreadySyncing: Boolean = true,
    ): Job {
        return featureSynchronizerScope.launch {
            val featureState = featureStates[feature]
            logDebug("Synchronization of the feature $feature requested\nIn memory state: $featureState\nForce: $force")

            // error() throws inside the launched coroutine, so the launched job fails; requestSync
            // still returns normally.
            val syncUseCase = syncUseCasesByFeature[feature]
                ?: error("There is no use case registered for the feature $feature. Please register it in the SyncAppModule !")

            executeSyncUseCase(syncUseCase, force, alsoForceEvenIfAlreadySyncing)
        }
    }

    /**
     * Execute the synchronization of a feature.
     */
    private suspend fun executeSyncUseCase(
        syncUseCase: SyncUseCase,
        force: Boolean,
        alsoForceEvenIfIsCurrentlySyncing: Boolean,
    ) {
        val feature = syncUseCase.feature
        val featureState = getFeatureState(feature)

        // If the feature is already syncing
        if (featureState.isSyncing() && !(force && alsoForceEvenIfIsCurrentlySyncing)) {
            logDebug("A synchronization is already executing for the $feature, cancelling now (force: $force, ignoreIfAlreadySyncing: $alsoForceEvenIfIsCurrentlySyncing)")

            return
        }

        // If the synchronization is not needed
        if (!force && !featureState.isSyncDue()) {
            logDebug(
                "The synchronization for the feature $feature has been cancelled because it is not needed\nLast sync date: ${featureState.lastSyncDate} (now: ${nowInDefaultZone()})\nLast Remote Update Date: ${featureState.lastRemoteUpdateDate}"
            )

            return
        }

        try {
            logDebug("Start the synchronization for the feature $feature")

            // Marks every feature of the use case as Syncing, so the check above skips later
            // requests for any of them.
            updateSyncFeatureStateInMemory(syncUseCase, SyncState.Syncing)

            syncUseCase.doSync()

            logDebug("Synchronization success for the feature $feature")

            val dateTime = nowInDefaultZone()

            // The sync date is written before returning to Idle, so the date is already stored by
            // the time a feature shows Idle.
            updateSyncFeatureLocalSyncDate(syncUseCase, dateTime)
            updateSyncFeatureStateInMemory(syncUseCase, SyncState.Idle)
        } catch (e: Exception) {
            logError("Error of synchronization for the feature $feature", e)
            updateSyncFeatureStateInMemory(syncUseCase, SyncState.Idle)
        }
    }

    /**
     * Get or create the stored state of the feature
     */
    private suspend fun getFeatureState(syncFeature: SyncFeature): SyncFeatureState {
        // Cache miss: the repository's state becomes the cached instance, whose fields are then
        // changed in place.
        return featureStates[syncFeature]
            ?: localSyncRepository.getOrCreateSyncFeatureState(syncFeature).also {
                featureStates[syncFeature] = it
            }
    }

    private fun initFreshness() {
        freshnessJob?.cancel()
        // Cancelling first keeps at most one collector of the poller states.
        freshnessJob = freshnessScope.launch {
            freshnessPoller.states.collect { states: List<FreshnessFeatureState> ->
                states.forEach { freshnessFeatureState: FreshnessFeatureState ->
                    handleFreshnessUpdate(freshnessFeatureState)
                }
            }
        }
    }

    private suspend fun handleFreshnessUpdate(freshnessFeatureState: FreshnessFeatureState) {
        logDebug("Handling freshness update for $freshnessFeatureState")
        val remoteUpdateDate = freshnessFeatureState.lastRemoteUpdate
        freshnessFeatureState.feature.syncFeatures.forEach {
            val featureState = getFeatureState(it)
            // The repository is written with the remote date before the checks below. featureState
            // was read beforehand, so the comparisons use the previous cached values.
            localSyncRepository.clearSyncDate(it, remoteUpdateDate)
            // A null remote date means this feature has never been through freshness, so it is
            // synced once unconditionally.
            if (featureState.lastRemoteUpdateDate == null) {
                logDebug("Syncing $it before switching to freshness")
                // If a sync is already running, this request is skipped, yet the remote date is
                // still recorded after join returns.
                requestSyncJob(it, force = true, alsoForceEvenIfAlreadySyncing = false).join()
                updateLastRemoteUpdateDate(it, remoteUpdateDate)
            } else {
                // A missing cached date counts as 0. For example, remote 1000 ms versus cached 900
                // ms counts as an update, while remote 900 versus cached 1000 does not.
                val isRemoteUpdate = remoteUpdateDate.toEpochMillisInZone() > (featureState.lastRemoteUpdateDate?.toEpochMillisInZone()
                    ?: 0L)
                if (isRemoteUpdate) {
                    val lastSync = featureState.lastSyncDate?.toEpochMillisInZone() ?: 0L
                    // With remote 1000 ms, a last sync at 1200 only records the date, while a last
                    // sync at 800 (or none, which counts as 0) triggers a forced sync.
                    if (lastSync > remoteUpdateDate.toEpochMillisInZone()) {
                        logDebug("The last sync for $it on ${featureState.lastSyncDate} is more fresh than the server ($remoteUpdateDate)")
                        updateLastRemoteUpdateDate(it, remoteUpdateDate)
                    } else {
                        requestSyncJob(it, force = true, alsoForceEvenIfAlreadySyncing = false).join()
                        updateLastRemoteUpdateDate(it, remoteUpdateDate)
                    }
                } else {
                    logDebug("No need to refresh anything for freshness")
                }
            }
        }
    }

    private suspend fun resetLastSyncDate(syncFeature: SyncFeature) {
        logDebug("Reset last sync date for feature $syncFeature")
        val featureState = getFeatureState(syncFeature)

        // The cached entry is replaced by a copy, keeping its other fields such as syncState.
        val newFeatureState = featureState.copy(lastSyncDate = null)
        featureStates[syncFeature] = newFeatureState
    }

    private suspend fun updateLastRemoteUpdateDate(
        syncFeature: SyncFeature,
        newRemoteLastUpdatedDate: LocalDateTime,
    ) {
        localSyncRepository.clearSyncDate(syncFeature, newRemoteLastUpdatedDate)
        // The repository is always written, but the in-memory date changes only if the feature is
        // already cached.
        featureStates[syncFeature]?.lastRemoteUpdateDate = newRemoteLastUpdatedDate
    }

    /**
     * Set the synchronization date for every feature registered in the Use Case ([SyncUseCase.allFeatures])
     */
    private suspend fun updateSyncFeatureLocalSyncDate(
        syncUseCase: SyncUseCase,
        localSyncDateTime: LocalDateTime,
    ) {
        // Every feature the use case covers gets the sync date, not only the one requested.
        syncUseCase.getAllFeatures().forEach { feature ->
            localSyncRepository.updateSyncDate(feature, localSyncDateTime)
            // computeIfPresent updates only cached features; uncached ones pick up the new date
            // when next loaded from the repository.
            featureStates.computeIfPresent(feature) { _, state -> state.copy(lastSyncDate = localSyncDateTime) }
        }
    }

    private suspend fun updateSyncFeatureStateInMemory(
        syncUseCase: SyncUseCase,
        syncState: SyncState,
    ) {
        syncUseCase.getAllFeatures().forEach { feature ->
            featureStates[feature]?.syncState = syncState
            updateSyncStateFlow(feature, syncState)
        }
    }

    private suspend fun updateSyncStateFlow(
        feature: SyncFeature,
        syncState: SyncState,
    ) {
        // A copy is needed because the StateFlow holds a read-only map and must receive a new
        // instance to emit.
        val currentStates = syncStateFlow.value.toMutableMap()
        currentStates[feature] = syncState
        syncStateFlow.emit(currentStates)
    }

}
