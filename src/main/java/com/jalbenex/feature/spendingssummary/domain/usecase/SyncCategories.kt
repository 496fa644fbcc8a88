/*
 * Copies the member's spending categories from the network repository into the local one as the
 * categories sync step, fetching them by the member's id.
 */
package com.jalbenex.feature.spendingssummary.domain.usecase

import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.spendingssummary.data.SpendingsSummaryRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

/**
 * Syncs the member's spending categories from the remote repository into the local one.
 */
class SyncCategories @Inject constructor(
    @Named("network") private val remoteRepository: SpendingsSummaryRepository,
    @Named("local") private val localRepository: SpendingsSummaryRepository,
    private val getMember: GetMember,
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.CATEGORIES

    override suspend fun doSync() {
        // blockingGet waits on the calling thread, and a failure here stops the sync before any
        // fetch.
        val member = getMember.buildSingle(Unit).blockingGet()
        val remoteCategories = remoteRepository.getCategories(member.id)
        // This is reached only after the fetch succeeds, so a failing fetch leaves the local
        // categories as they were.
        localRepository.saveCategories(remoteCategories)
    }
}
