/*
 * Declares the use case that creates an IBAN for a Lydia account and yields a LydiaAccountIban
 * through SingleUseCase.
 */
package com.jalbenex.feature.iban.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.iban.tracking.IbanTracker

abstract class CreateLydiaAccountIban: SingleUseCase<CreateLydiaAccountIban.Params, LydiaAccountIban>() {

    /**
     * Input bundles the target account with the tracking type, flow and reason passed on to
     * IbanTracker.
     */
    data class Params(val account: LydiaAccount,
                      val type: AccountTrackingEvent.AccountType,
                      val flow: AccountTrackingEvent.AccountFlow,
                      val reason: IbanTracker.Reason)
}
