/*
 * Implements the navigator as a singleton. Opening starts OpenAuthActivity and passes the
 * parameters as a single intent extra. The login error is a simple popup built from string
 * resources.
 */
package com.jalbenex.feature.openauth.ui

import android.content.Context
import com.jalbenex.designsystem.electrum.organism.popup.electrumPopupSimple
import com.jalbenex.feature.openauth.impl.R
import com.jalbenex.feature.openauth.ui.activity.OpenAuthActivity
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals

@Singleton
class OpenAuthNavigatorImpl @Inject constructor() : OpenAuthNavigator {
    override fun open(context: Context, openAuthParams: OpenAuthParams) {
        // The parameters travel as the intent extra keyed "PARAMS", so any code reading them back
        // must use that exact key.
        AnkoInternals.internalStartActivity(
            context,
            OpenAuthActivity::class.java,
            arrayOf("PARAMS" to openAuthParams)
        )
    }

    override fun showNeedLoginError(context: Context) {
        // The title, description and close label are resolved from the context's string resources
        // before the popup is shown.
        context.electrumPopupSimple(
            title = context.getString(R.string.openauth_need_login_error_title),
            description = context.getString(R.string.openauth_need_login_error_description),
            closeButtonText = context.getString(R.string.openauth_need_login_error_close)
        ).show()
    }
}
