/*
 * Abstract single-result use case that takes a lydiaAccountId (Long) in Params and returns a
 * LydiaAccountIban.
 */
package com.jalbenex.feature.iban.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.LydiaAccountIban
import app.strings.O

abstract class CreateMoneyPotContributionIban :
    SingleUseCase<CreateMoneyPotContributionIban.Params, LydiaAccountIban>() {

    data class Params(val lydiaAccountId: Long) {
        override fun toString(): String {
            // Replaces the generated toString with the text of O.a(15145), then the id, then ")";
            // id 7 gives text ending in "7)".
            return O.a(15145) + this.lydiaAccountId + ")"
        }
    }
}
