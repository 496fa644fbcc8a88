package com.jalbenex.mobileshared.core

import com.jalbenex.mobileshared.core.bridge.BridgeInjector
import com.jalbenex.mobileshared.core.bridge.SharedNetworkBridge
import com.russhwolf.settings.Settings

/**
 * Object used to contain the bridges set through [MobileSharedApp].
 */
internal object CoreBridgeInjector : BridgeInjector() {

    /**
     * Bridges instances.
     */
    lateinit var networkBridge: SharedNetworkBridge
    /**
     * Reading either field before initialize throws UninitializedPropertyAccessException, since
     * both are lateinit.
     */
    lateinit var settingsFactory: Settings.Factory

    /**
     * Method to inject all the bridges required for the application.
     */
    fun initialize(
        networkBridge: SharedNetworkBridge,
        settingsFactory: Settings.Factory
    ) {
        this.networkBridge = networkBridge
        this.settingsFactory = settingsFactory

        // Flagged only after both fields are set, so a passing checkInitialized means both are
        // readable.
        markInitialized()
    }

}
