/*
 * Base for a use case that synchronizes features: running it with Unit just calls doSync.
 */
package com.jalbenex.feature.sync.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.sync.api.domain.model.SyncFeature

abstract class SyncUseCase : CompletableUseCase<Unit>() {

    abstract val feature: SyncFeature

    var syncFeatures: List<SyncFeature>? = null

    open val features: List<SyncFeature>? get() = syncFeatures

    /**
     * Null features yield [feature]; otherwise feature is appended last, without removing
     * duplicates.
     */
    fun getAllFeatures(): List<SyncFeature> = (features.orEmpty() + feature)

    abstract suspend fun doSync()

    override suspend fun run(params: Unit) = doSync()
}
