package com.jalbenex.mobileshared.feature.member

import com.jalbenex.mobileshared.core.bridge.BridgeInjector
import com.jalbenex.mobileshared.feature.member.bridge.SharedMemberBridge

/**
 * Internal dependency injector for Member Bridge implementations.
 *
 * This injector manages platform-specific implementations of the SharedMemberBridge interface,
 * allowing the shared module to access platform-specific member data.
 *
 * Usage:
 * ```kotlin
 * // Internal access from SharedMemberRepository.Local
 * val bridge = MemberBridgeInjector.getBridge()
 * ```
 */
internal object MemberBridgeInjector : BridgeInjector() {

    /**
     * The member bridge instance.
     *
     * Must be initialized before first access via setBridge().
     */
    private lateinit var bridge: SharedMemberBridge

    /**
     * Gets the member bridge.
     *
     * @return The bridge implementation for the current platform
     * @throws UninitializedPropertyAccessException if the bridge has not been set
     */
    fun getBridge(): SharedMemberBridge {
        // Does not check the initialized flag itself. SharedMemberRepository.Local calls
        // checkInitialized() before calling this.
        return bridge
    }

    /**
     * Sets the member bridge implementation and marks the injector as initialized.
     *
     * @param memberBridge The platform-specific bridge implementation
     */
    fun setBridge(memberBridge: SharedMemberBridge) {
        // Assigned before markInitialized() so the flag is never set while the property is still
        // unset. A later call replaces the bridge.
        bridge = memberBridge
        markInitialized()
    }
}
