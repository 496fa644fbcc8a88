/*
 * Abstract single-result use case that takes Unit and returns a list of LydiaAccountIban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.LydiaAccountIban

abstract class GetLydiaAccountIbansLocal : SingleUseCase<Unit, List<LydiaAccountIban>>()
