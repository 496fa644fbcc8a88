/*
 * Declares an abstract Rx Single use case that yields RewardUserInfo, with Params carrying only a
 * forceSync flag.
 */
package com.jalbenex.feature.reward.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.reward.domain.model.RewardUserInfo

abstract class GetOrSyncRewardUserInfo : SingleUseCase<GetOrSyncRewardUserInfo.Params, RewardUserInfo>() {

    open class Params(val forceSync: Boolean)
}
