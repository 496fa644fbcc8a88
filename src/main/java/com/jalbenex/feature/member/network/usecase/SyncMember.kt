/*
 * Syncs the MEMBER feature by pulling the member from the network repository, reporting it to
 * tracking, storing it locally, then running the local repository's own sync, awaiting the Rx
 * chain so doSync suspends until everything finishes.
 */
package com.jalbenex.feature.member.network.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class SyncMember @Inject constructor(
    @param:Local private val localMemberRepository: MemberRepository,
    @param:Network private val networkMemberRepository: MemberRepository,
    @param:ApplicationContext private val context: Context
) : SyncUseCase() {

    override val feature: SyncFeature
        get() = SyncFeature.MEMBER

    override suspend fun doSync() {
        // Each emitted member is tracked and then written locally; syncMember is subscribed only
        // after that stream completes, and any error surfaces from await.
        networkMemberRepository.observeMember()
            .flatMapCompletable {
                TrackingManager.getInstance(context).trackMember(it)
                localMemberRepository.updateMember(it)
            }
            .andThen(localMemberRepository.syncMember())
            .await()
    }
}
