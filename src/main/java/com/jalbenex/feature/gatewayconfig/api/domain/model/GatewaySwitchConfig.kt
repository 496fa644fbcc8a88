/*
 * Holds the on-off state of each gateway switch, with a default set and two lookups that differ in
 * how they treat a missing key.
 */
package com.jalbenex.feature.gatewayconfig.api.domain.model

data class GatewaySwitchConfig(
    val callMap: Map<GatewaySwitchCall, Boolean>,
) {
    companion object {
        fun createDefault(): GatewaySwitchConfig = GatewaySwitchConfig(
            callMap = mapOf(
                GatewaySwitchCall.AUTHENTICATION to false,
                GatewaySwitchCall.HISTORY to false,
                GatewaySwitchCall.LOGIN_REVAMP to true,
                GatewaySwitchCall.MFP_CHECKS to true,
            )
        )
    }

    fun isMfpChecksEnabled(): Boolean {
        // An absent key yields false, so an empty map gives false.
        return callMap[GatewaySwitchCall.MFP_CHECKS] ?: false
    }

    fun isLoginRevampEnabled(): Boolean {
        // An absent key falls back to the default map, so an empty map still gives true.
        return callMap[GatewaySwitchCall.LOGIN_REVAMP] ?: createDefault().isLoginRevampEnabled()
    }
}
