/*
 * Finishes the activity with an OK result whose intent carries a Result flagging that the user
 * chose to go through KYC.
 */
package com.jalbenex.feature.topup.activity

import com.jalbenex.core.extension.createIntent
import com.jalbenex.core.extension.finishWithResultOk
import app.strings.O

internal class FinishWithResultAction(private val activity: BankTopUpActivity) :
    () -> Unit {

    override fun invoke() {
        activity.finishWithResultOk(
            resultIntent = createIntent(
                O.a(930) to BankTopUpActivity.Result(userChooseToKYC = true)
            )
        )
    }
}
