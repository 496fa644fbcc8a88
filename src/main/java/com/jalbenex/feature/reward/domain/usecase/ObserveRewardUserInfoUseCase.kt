/*
 * Declares an abstract Rx FlowableUseCase typed with a Guava Optional of RewardUserInfo and Unit;
 * subclasses supply the implementation.
 */
package com.jalbenex.feature.reward.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.reward.domain.model.RewardUserInfo

abstract class ObserveRewardUserInfoUseCase : FlowableUseCase<Optional<RewardUserInfo>, Unit>()
