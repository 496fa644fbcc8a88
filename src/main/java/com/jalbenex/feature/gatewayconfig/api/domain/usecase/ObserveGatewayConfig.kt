/*
 * Use case contract streaming the gateway switch config, which may be null, from no input.
 */
package com.jalbenex.feature.gatewayconfig.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.gatewayconfig.api.domain.model.GatewaySwitchConfig

abstract class ObserveGatewayConfig : FlowableUseCase<Unit, GatewaySwitchConfig?>()
