/*
 * Entry points to open the auth flow from given parameters, or to report that login is needed.
 */
package com.jalbenex.feature.openauth.ui

import android.content.Context
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams

interface OpenAuthNavigator {
    fun open(context: Context, openAuthParams: OpenAuthParams)
    fun showNeedLoginError(context: Context)

}
