/*
 * Abstract single-result use case that takes Unit and returns a list of Iban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.Iban

abstract class GetIbansLocal : SingleUseCase<Unit, List<Iban>>()
