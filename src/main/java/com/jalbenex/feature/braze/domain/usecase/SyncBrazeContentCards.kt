/*
 * Sync use case tagged with the BRAZE_CONTENT_CARDS feature, whose sync step asks the
 * ContentCardManager to refresh.
 */
package com.jalbenex.feature.braze.domain.usecase

import com.jalbenex.core.platform.util.braze.ContentCardManager
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncBrazeContentCards @Inject constructor(
    private val contentCardManager: ContentCardManager,
) : SyncUseCase() {

    override val feature = SyncFeature.BRAZE_CONTENT_CARDS

    /**
     * Only delegates, so any exception from refresh propagates out of doSync unchanged.
     */
    override suspend fun doSync() {
        contentCardManager.refresh()
    }
}
