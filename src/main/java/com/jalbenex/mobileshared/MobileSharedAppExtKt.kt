/*
 * Android shortcut for network setup: passes the bridge with Context-backed Android settings to
 * withNetworkBridge and returns the same object for chaining.
 */
package com.jalbenex.mobileshared

import android.content.Context
import com.jalbenex.mobileshared.core.bridge.SharedNetworkBridge
import com.russhwolf.settings.AndroidSettings

fun MobileSharedApp.withAndroidContext(
    context: Context,
    networkBridge: SharedNetworkBridge
): MobileSharedApp = withNetworkBridge(
    networkBridge,
    AndroidSettings.Factory(context)
)
