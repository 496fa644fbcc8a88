/*
 * Parses accountId as a Long and, if that succeeds, asks the navigator's account use case to load
 * that account. The result goes to the loaded handler and a failure goes to the load-failed
 * handler.
 */
package com.jalbenex.feature.bankconnect

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById

class ReauthenticationContinueAction(
    private val accountId: String,
    private val navigator: BankConnectNavigator,
    private val activity: BaseActivity
) : () -> Unit? {

    // Reloads the account only when the id is a valid number
    override fun invoke(): Unit? =
        (try { accountId.toLong() } catch (e: Throwable) { null })?.let { id ->
            navigator.getAccountUseCase().execute(
                GetOptionalActiveAccountById.Params(id),
                ReauthenticationAccountLoadedHandler(navigator, activity),
                ReauthenticationLoadFailedHandler(activity)
            )
            // Returning Unit shows that the load was started; a non-numeric id such as "abc" makes
            // invoke return null instead.
            Unit
        }
}
