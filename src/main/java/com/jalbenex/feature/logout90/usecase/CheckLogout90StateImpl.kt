/*
 * Decides the logout state from the locally stored time of the last strong authentication. It
 * reads that optional timestamp from the local repository and compares its age with the ninety-day
 * and sixty-day limits from LogOutTimeUtils.
 */
package com.jalbenex.feature.logout90.usecase

import com.jalbenex.feature.logout90.LogOut90Repository
import com.jalbenex.feature.logout90.LogOutTimeUtils
import com.jalbenex.feature.logout90.domain.model.Logout90State
import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class CheckLogout90StateImpl @Inject constructor(
    @Named("local") val localRepository: LogOut90Repository
) : CheckLogout90State() {

    override fun buildUseCaseObservable(params: Params?): Single<Logout90State> {
        return localRepository.getLastStrongAuth()
            .map { optLastStrongAuth ->
                when {
                    !optLastStrongAuth.isPresent -> {
                        // No stored timestamp yet: record now when coming from the signed-in screen
                        if (params?.fromSignedScreen == true) {
                            // blockingAwait holds the thread running map until the save finishes,
                            // and a failed save becomes the error of the returned Single.
                            localRepository.saveLastStrongAuth(LogOutTimeUtils.currentTimeMillis()).blockingAwait()
                        }
                        // A missing timestamp gives Idle whether or not one was just saved.
                        Logout90State.Idle
                    }
                    // The ninety-day case comes first because any age past ninety days is also
                    // past sixty. For example, 95 days gives LogOutRequired, 70 gives
                    // ForceAuthCheck, and 30 or a future timestamp gives Idle.
                    LogOutTimeUtils.currentTimeMillis() - optLastStrongAuth.get() >= LogOutTimeUtils.getNinetyDaysMillis() ->
                        Logout90State.LogOutRequired

                    LogOutTimeUtils.currentTimeMillis() - optLastStrongAuth.get() >= LogOutTimeUtils.getSixtyDaysMillis() ->
                        Logout90State.ForceAuthCheck

                    else -> Logout90State.Idle
                }
            }
    }
}
