/*
 * Runs when loading the account fails; it dismisses the activity's progress dialog and does
 * nothing else.
 */
package com.jalbenex.feature.bankconnect

import com.jalbenex.core.platform.view.activity.BaseActivity

class ReauthenticationLoadFailedHandler(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.dismissProgressDialog()
    }
}
