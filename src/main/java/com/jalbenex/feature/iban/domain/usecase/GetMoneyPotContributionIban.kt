/*
 * Abstract single-result use case that takes a lydiaAccountId (Long) in Params and returns a
 * LydiaAccountIban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.LydiaAccountIban
import app.strings.O

abstract class GetMoneyPotContributionIban : SingleUseCase<GetMoneyPotContributionIban.Params, LydiaAccountIban>() {

    data class Params(val lydiaAccountId: Long) {
        override fun toString(): String {
            // Overrides only toString, to O.a(10941), the id and ")"; equals, hashCode and copy
            // still come from lydiaAccountId.
            return O.a(10941) + this.lydiaAccountId + ")"
        }
    }
}
