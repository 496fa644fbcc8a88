/*
 * Abstract single-result use case that takes an iban string in Params and returns one Iban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.Iban

abstract class GetIbanLocal : SingleUseCase<GetIbanLocal.Params, Iban>() {

    data class Params(val iban: String)
}
