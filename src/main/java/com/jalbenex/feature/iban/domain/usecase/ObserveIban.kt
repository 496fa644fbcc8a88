/*
 * Abstract flowable use case that takes an iban string in Params and produces a stream of Iban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.iban.Iban

abstract class ObserveIban : FlowableUseCase<ObserveIban.Params, Iban>() {

    data class Params(val iban: String)
}
