/*
 * Converts gateway switch flags between the network DTO, the domain map keyed by
 * GatewaySwitchCall, and the database entity, filling missing values with per-flag defaults.
 */
package com.jalbenex.feature.gatewayconfig.domain.model

import com.jalbenex.database.features.gateaway.entity.GatewaySwitchConfigDO
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchCall
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig
import com.jalbenex.feature.gatewayconfig.data.network.dto.GatewaySwitchConfigDto

/**
 * A null field falls back to false for AUTHENTICATION and HISTORY but to true for LOGIN_REVAMP and
 * MFP_CHECKS, so an empty DTO yields false, false, true, true.
 */
internal fun GatewaySwitchConfig.Companion.fromDto(dto: GatewaySwitchConfigDto) =
    GatewaySwitchConfig(
        mapOf(
            GatewaySwitchCall.AUTHENTICATION to (dto.enableAuth ?: false),
            GatewaySwitchCall.HISTORY to (dto.history ?: false),
            GatewaySwitchCall.LOGIN_REVAMP to (dto.isLoginRevampEnabled ?: true),
            GatewaySwitchCall.MFP_CHECKS to (dto.hasMfpChecks ?: true),
        )
    )

/**
 * A key absent from callMap is stored as false, except MFP_CHECKS, which is stored as true.
 */
internal fun GatewaySwitchConfig.toDatabaseEntity(): GatewaySwitchConfigDO {
    return GatewaySwitchConfigDO(
        auth = callMap[GatewaySwitchCall.AUTHENTICATION] ?: false,
        history = callMap[GatewaySwitchCall.HISTORY] ?: false,
        isLoginRevampEnabled = callMap[GatewaySwitchCall.LOGIN_REVAMP] ?: false,
        hasMfpChecks = callMap[GatewaySwitchCall.MFP_CHECKS] ?: true
    )
}

fun GatewaySwitchConfigDO.toDomainModel(): GatewaySwitchConfig {
    return GatewaySwitchConfig(
        callMap = mapOf(
            GatewaySwitchCall.AUTHENTICATION to auth,
            GatewaySwitchCall.HISTORY to history,
            GatewaySwitchCall.LOGIN_REVAMP to isLoginRevampEnabled,
            GatewaySwitchCall.MFP_CHECKS to hasMfpChecks
        )
    )
}
