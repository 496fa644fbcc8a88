/*
 * Outcomes of an add-card attempt: a saved card, a 3-D Secure step with URL and id, a generic
 * error, a holder-name mismatch, or a limit type with a flag for bypassing holder verification.
 */
package com.jalbenex.feature.creditcard.v2.domain.model

import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.feature.limit.domain.model.LimitType

sealed class AddCreditCardV2State
{
    class Success(val creditCardV2: CreditCardV2) : AddCreditCardV2State()

    class ThreeDS(
        val url: String,
        val threeDsId: String,
    ) : AddCreditCardV2State()

    data object Error : AddCreditCardV2State()

    data object HolderNameNotMatchingV2 : AddCreditCardV2State()

    class GetCreditCardLimitTypeResult(
        val limitType: LimitType,
        val bypassCardHolderVerification: Boolean
    ) : AddCreditCardV2State()
}
