/*
 * Abstract completable use case that takes a beneficiary IBAN id string and returns no value.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class DeleteBeneficiaryIban : CompletableUseCase<DeleteBeneficiaryIban.Params>() {
    data class Params(val beneficiaryIbanId: String)
}
