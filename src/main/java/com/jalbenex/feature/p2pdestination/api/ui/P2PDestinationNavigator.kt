/*
 * Contract for navigating to the P2P destination feature, starting from an Android Context.
 */
package com.jalbenex.feature.p2pdestination.api.ui

import android.content.Context

interface P2PDestinationNavigator {
    fun navigate(context: Context)
}
