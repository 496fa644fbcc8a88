/*
 * Runs one background loop on the application scope that fetches freshness states from the network
 * repository, publishes them sorted through states, then waits before fetching again. start
 * replaces any running loop and marks polling as wanted. stop cancels the loop and clears that
 * mark. cancel only ends the loop, so ensureRunning can relaunch it later while the mark is still
 * set.
 */
package com.jalbenex.feature.sync.impl.domain.usecase

import com.jalbenex.core.extension.logError
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.sync.api.domain.model.FreshnessFrequency
import com.jalbenex.feature.sync.impl.data.SyncRepository
import com.jalbenex.feature.sync.impl.domain.model.FreshnessFeatureState

import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Singleton
internal class FreshnessPoller @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
    @Network private val networkSyncRepository: SyncRepository,
) {
    private var job: Job? = null
    private var active: Boolean = false

    /**
     * Read again before each wait, so a new frequency takes effect only after the wait already in
     * progress ends.
     */
    private val delayMs = AtomicLong(FreshnessFrequency.HIGH.delayMs)
    private val mutableStates = MutableStateFlow<List<FreshnessFeatureState>>(emptyList())
    val states: StateFlow<List<FreshnessFeatureState>> = mutableStates.asStateFlow()

    fun cancel() {
        job?.cancel()
    }

    fun ensureRunning() {
        // Relaunches only between start and stop, and only when there is no job or it has
        // finished, for example after cancel.
        if (active && job?.isActive != true) {
            start()
        }
    }

    fun start() {
        job?.cancel()
        active = true
        // Polls the freshness states until the job is cancelled
        job = applicationScope.launch {
            while (true) {
                try {
                    val newStates = networkSyncRepository.getFreshnessStates()
                    mutableStates.value = newStates.sortedBy { it.feature.key }
                } catch (e: Exception) {
                    // A failed fetch keeps the last published list, and the loop goes on to the
                    // next wait.
                    logError("Error on freshness system", e)
                }
                delay(delayMs.get())
            }
        }
    }

    fun stop() {
        job?.cancel()
        active = false
    }

    fun setFrequency(frequency: FreshnessFrequency) {
        if (this.delayMs.get() != frequency.delayMs) {
            this.delayMs.set(frequency.delay.millis)
        }
    }
}
