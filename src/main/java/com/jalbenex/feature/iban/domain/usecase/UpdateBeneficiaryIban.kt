/*
 * Abstract single-result use case that takes a BeneficiaryIban wrapped in Params and returns a
 * BeneficiaryIban; concrete subclasses do the work.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.BeneficiaryIban

abstract class UpdateBeneficiaryIban : SingleUseCase<UpdateBeneficiaryIban.Params, BeneficiaryIban>() {
    data class Params(val beneficiaryIban: BeneficiaryIban)
}
