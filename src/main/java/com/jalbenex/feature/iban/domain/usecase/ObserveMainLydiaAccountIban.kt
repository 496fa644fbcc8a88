/*
 * Abstract flowable use case that takes Unit and produces a stream of LydiaAccountIban values.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.iban.LydiaAccountIban

abstract class ObserveMainLydiaAccountIban : FlowableUseCase<Unit, LydiaAccountIban>()
