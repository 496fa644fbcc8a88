package com.jalbenex.mobileshared

import com.jalbenex.mobileshared.core.CoreBridgeInjector
import com.jalbenex.mobileshared.core.bridge.SharedNetworkBridge
import com.jalbenex.mobileshared.feature.member.MemberBridgeInjector
import com.jalbenex.mobileshared.feature.member.bridge.SharedMemberBridge
import com.russhwolf.settings.Settings

/**
 * Instance used to bridge [MobileShared] to the native apps.
 */
@Suppress("unused")
object MobileSharedApp {

    /**
     * Method to configure the [MobileShared] instance.
     */
    fun withNetworkBridge(
        networkBridge: SharedNetworkBridge,
        settingsFactory: Settings.Factory
    ): MobileSharedApp = apply {
        // Also marks the core injector initialized. Each call replaces the previous bridge and
        // settings factory.
        CoreBridgeInjector.initialize(networkBridge, settingsFactory)
    }

    /**
     * Method to configure the [MobileShared] instance.
     */
    fun withMemberBridge(
        modelBridge: SharedMemberBridge
    ): MobileSharedApp = apply {
        // Returns this same object through apply, so the setup calls can be chained.
        MemberBridgeInjector.setBridge(modelBridge)
    }

}
