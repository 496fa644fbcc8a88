/*
 * Opens the one-time password activity, either when called directly as the navigator or from a
 * deep link with the web access scheme.
 */
package com.jalbenex.feature.onetimepassword.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator
import com.jalbenex.feature.onetimepassword.ui.activity.OneTimePasswordActivity

import javax.inject.Inject

class OneTimePasswordNavigatorImpl @Inject constructor() : OneTimePasswordNavigator, SchemeHandler {

    override fun open(context: Context) = with(Intent(context, OneTimePasswordActivity::class.java)) {
        // NEW_TASK allows starting from the application context that the sync passes; CLEAR_TOP
        // with SINGLE_TOP reuses an existing instance instead of stacking another.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(this)
    }

    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ): Boolean = when (scheme) {
        // Params and origin are ignored: a web access link always opens the screen and returns
        // true.
        Scheme.WEB_ACCESS -> {
            open(activity)
            true
        }
        else -> false
    }
}
