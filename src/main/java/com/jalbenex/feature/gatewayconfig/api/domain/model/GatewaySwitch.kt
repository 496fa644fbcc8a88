/*
 * Function annotation kept at runtime, tagging a function with one GatewaySwitchCall for
 * reflection.
 */
package com.jalbenex.feature.gatewayconfig.api.domain.model

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(RUNTIME)
@Target(FUNCTION)
annotation class GatewaySwitch(val call: GatewaySwitchCall)
