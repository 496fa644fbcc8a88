/*
 * Opens the P2P destination screen, either directly through navigate or when a deep link arrives.
 * handleScheme reuses navigate for the one scheme it recognises and returns whether it acted on
 * the link.
 */
package com.jalbenex.feature.p2pdestination.ui

import android.app.Activity
import android.content.Context
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.p2pdestination.api.ui.P2PDestinationNavigator
import com.jalbenex.feature.p2pdestination.ui.activity.P2PDestinationActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

/**
 * This singleton holds no state, so one instance can serve both interfaces.
 */
@Singleton
class P2PDestinationNavigatorImpl @Inject constructor() : P2PDestinationNavigator,
    SchemeHandler {

    override fun navigate(context: Context) {
        context.startActivity<P2PDestinationActivity>()
    }

    /**
     * Returns true only for P2P_ACCOUNT_DESTINATION_CHOICE. Every other scheme returns false
     * without doing anything, and the params and origin are never read.
     */
    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ) = when (scheme) {
        Scheme.P2P_ACCOUNT_DESTINATION_CHOICE -> {
            navigate(activity)
            true
        }
        else -> false
    }
}
