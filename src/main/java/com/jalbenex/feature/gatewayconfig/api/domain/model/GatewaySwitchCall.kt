/*
 * Keys naming the gateway switches that GatewaySwitchConfig maps to on-off flags.
 */
package com.jalbenex.feature.gatewayconfig.api.domain.model

enum class GatewaySwitchCall {
    AUTHENTICATION,
    HISTORY,
    LOGIN_REVAMP,
    MFP_CHECKS,
}
