/*
 * States of a payment source request: idle, loading, failed, or succeeded with an emitter type and
 * id.
 */
package com.jalbenex.feature.lydiacard.viewmodel

sealed interface PaymentSourceState {
    object Idle : PaymentSourceState
    object Loading : PaymentSourceState
    data class Success(val emitterType: String, val emitterId: String) : PaymentSourceState
    object Error : PaymentSourceState
}
