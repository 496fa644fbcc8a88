/*
 * Sends acceptInvite to the network for the contributor's invite id, then adds that contributor to
 * the given account in local storage and resets ACCOUNT synchronization once the local write
 * completes. The local write is subscribed without being awaited, so execute can return before it,
 * or the sync reset, has run.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject
import javax.inject.Named

class CancelMemberPendingInvitation @Inject constructor(
    @Named("local") private val accountLocalRepository: AccountRepository,
    @Named("network") private val accountNetworkRepository: AccountRepository,
    private val featureSynchronizer: FeatureSynchronizer
) : CompletableUseCase<CancelMemberPendingInvitation.Params>() {

    class Params(
        val contributor: Contributor,
        val accountId: Long
    )

    @Suppress("CheckResult")
    override suspend fun execute(params: Params) {
        /**
         * A contributor without an inviteId throws here, before any network or local call.
         */
        val inviteId = params.contributor.inviteId!!
        accountNetworkRepository.acceptInvite(inviteId)
        /**
         * Nothing waits for this Completable, so its failure never reaches the caller of execute.
         */
        accountLocalRepository.addContributor(params.contributor, params.accountId)
            .doOnComplete {
                syncAccountFeature()
            }.subscribe()

    }

    private fun syncAccountFeature() {
        featureSynchronizer.resetFeature(SyncFeature.ACCOUNT)
    }
}
