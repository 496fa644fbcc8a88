/*
 * Abstract use case that returns one Mandate from a mandate id; MandateModule binds GetMandateImpl
 * to it.
 */
package com.jalbenex.feature.mandate.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.mandate.api.domain.model.Mandate

abstract class GetMandate : SingleUseCase<GetMandate.Params, Mandate>() {

    data class Params(val mandateId: String)
}
