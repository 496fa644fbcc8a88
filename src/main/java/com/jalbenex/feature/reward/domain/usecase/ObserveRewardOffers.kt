/*
 * Declares an abstract coroutine FlowableUseCase typed with Unit and lists of RewardOffer;
 * subclasses supply the stream.
 */
package com.jalbenex.feature.reward.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.reward.domain.model.RewardOffer

abstract class ObserveRewardOffers : FlowableUseCase<Unit, List<RewardOffer>>()
