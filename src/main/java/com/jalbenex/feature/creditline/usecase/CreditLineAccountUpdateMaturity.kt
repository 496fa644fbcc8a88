/*
 * Declares the completable use case that updates an account's maturity, taking the maturity text
 * and account id.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

abstract class CreditLineAccountUpdateMaturity : CompletableUseCase<CreditLineAccountUpdateMaturity.Params>() {
    data class Params(val maturity: String, val id: Long)
}
