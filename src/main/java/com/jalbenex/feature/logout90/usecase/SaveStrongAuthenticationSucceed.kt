/*
 * Stores the current time as the last strong authentication in the local repository.
 * CheckLogout90StateImpl measures its sixty-day and ninety-day limits from this value.
 */
package com.jalbenex.feature.logout90.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.logout90.LogOut90Repository
import com.jalbenex.feature.logout90.LogOutTimeUtils

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

class SaveStrongAuthenticationSucceed @Inject constructor(
    @Named("local") private val localRepository: LogOut90Repository
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?): Completable {
        // The time is read when the Completable is built, not when it is subscribed.
        return localRepository.saveLastStrongAuth(LogOutTimeUtils.currentTimeMillis())
    }
}
