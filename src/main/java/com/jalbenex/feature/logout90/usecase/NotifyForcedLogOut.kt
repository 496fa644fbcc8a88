/*
 * Handles a forced logout by clearing the local logout data and then syncing through the network
 * repository. If clearing fails, the sync is never subscribed.
 */
package com.jalbenex.feature.logout90.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.logout90.LogOut90Repository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

class NotifyForcedLogOut @Inject constructor(
    @Named("network") private val remoteRepository: LogOut90Repository,
    @Named("local") private val localRepository: LogOut90Repository
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?): Completable {
        return localRepository
            .clear()
            .andThen(remoteRepository.sync())
    }

}
