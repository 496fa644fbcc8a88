/*
 * Returns the reward user info, preferring the locally stored copy and falling back to a network
 * fetch. A fetched copy is saved locally before it is emitted, and a forced sync skips the local
 * read entirely.
 */
package com.jalbenex.feature.reward.usecase

import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.domain.model.RewardUserInfo
import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetOrSyncRewardUserInfoImpl @Inject constructor(
    @Named("network") private val rewardNetworkRepository: RewardRepository,
    @Named("local") private val rewardLocalRepository: RewardRepository,
) : GetOrSyncRewardUserInfo() {

    override fun buildUseCaseObservable(params: Params?): Single<RewardUserInfo> {
        // A null params counts as not forced. Otherwise only the first local value is used, and
        // firstOrError makes the Single fail if the local stream completes without emitting.
        return if (params?.forceSync == true) {
            syncRewardUserInfo()
        } else {
            // Use the locally stored info when present, otherwise sync it from the network
            rewardLocalRepository
                .observeUserInfo()
                .take(1)
                .firstOrError()
                .flatMap { info ->
                    if (info.isPresent) {
                        // Typed explicitly so this branch yields the same Single<RewardUserInfo>
                        // type as the sync branch below.
                        Single.just<RewardUserInfo>(info.get())
                    } else {
                        syncRewardUserInfo()
                    }
                }
        }
    }

    // Fetches the info from the network and stores it locally before emitting it
    private fun syncRewardUserInfo(): Single<RewardUserInfo> {
        // If saving fails, the whole Single fails and the fetched info is not emitted.
        return rewardNetworkRepository
            .getUserInfo()
            .flatMap { info ->
                rewardLocalRepository
                    .saveUserInfo(info)
                    .toSingleDefault(info)
            }
    }

}
