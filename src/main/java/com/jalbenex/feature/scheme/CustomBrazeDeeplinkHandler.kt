/*
 * Handles deep links coming from Braze messages. It logs the URI, starts the splash screen through
 * the application-level entry point, and posts the link as a sticky HandleSchemeEvent.
 */
package com.jalbenex.feature.scheme

import android.content.Context
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.injection.entrypoint.OutsideEntryPoint
import dagger.hilt.android.EntryPointAccessors

class CustomBrazeDeeplinkHandler : BrazeDeeplinkHandler() {

    override fun gotoUri(context: Context, uriAction: UriAction) {
        logInfo("Braze Uri catched : ${uriAction.uri}")
        EntryPointAccessors.fromApplication(context.applicationContext, OutsideEntryPoint::class.java)
            .getSplashNavigator().startActivityWithFlags(context)
        // The URI is sent as a string, and useWebView becomes shouldOpenInWebView.
        postSticky(HandleSchemeEvent(uriAction.uri.toString(), uriAction.useWebView))
    }
}
