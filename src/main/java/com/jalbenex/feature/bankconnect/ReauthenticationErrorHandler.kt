/*
 * Handles a reauthentication error by dismissing the activity's progress dialog; the Throwable
 * itself is ignored.
 */
package com.jalbenex.feature.bankconnect

import com.jalbenex.core.platform.view.activity.BaseActivity

class ReauthenticationErrorHandler(
    private val activity: BaseActivity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.dismissProgressDialog()
    }
}
