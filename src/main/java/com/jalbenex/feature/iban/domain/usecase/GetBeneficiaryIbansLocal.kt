/*
 * Abstract single-result use case that takes no input (Unit) and returns a list of
 * BeneficiaryIban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.BeneficiaryIban

abstract class GetBeneficiaryIbansLocal : SingleUseCase<Unit, List<BeneficiaryIban>>()
