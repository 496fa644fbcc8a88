/*
 * Abstract completable use case that takes an IBAN id and an isActive flag and returns no value.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class UpdateMoneyPotContributionIban : CompletableUseCase<UpdateMoneyPotContributionIban.Params>() {

    data class Params(val ibanId: String, val isActive: Boolean)
}
