/*
 * Turns ConnectivityManager network callbacks into app broadcasts with the action
 * "CONNECTIVITY_CHANGED". The broadcast carries EXTRA_NO_CONNECTIVITY set to false when a network
 * becomes available and true when one is lost.
 */
package com.jalbenex.core.platform.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import com.jalbenex.core.extension.logDebug

class InternetConnectivityNetworkCallback : ConnectivityManager.NetworkCallback() {

    /**
     * This must be assigned before the callback is registered. Otherwise the first callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onAvailable(network: Network) {
        logDebug("INTERNET AVAILABLE")
        context.sendBroadcast(Intent("CONNECTIVITY_CHANGED").putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
    }

    override fun onLost(network: Network) {
        logDebug("INTERNET NOT AVAILABLE")
        context.sendBroadcast(Intent("CONNECTIVITY_CHANGED").putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
    }
}
