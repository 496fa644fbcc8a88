/*
 * Flow-based use case with no input that emits lists of referees.
 */
package com.jalbenex.feature.referral.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.referral.domain.model.Referee

abstract class ObserveReferees : FlowableUseCase<Unit, List<Referee>>()
