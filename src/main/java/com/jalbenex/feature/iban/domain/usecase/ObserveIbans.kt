/*
 * Abstract flowable use case that takes Unit and produces a stream of Iban lists.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.iban.Iban

abstract class ObserveIbans : FlowableUseCase<Unit, List<Iban>>()
