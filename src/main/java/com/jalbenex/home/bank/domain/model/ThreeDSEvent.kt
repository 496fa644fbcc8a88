/*
 * Either no ThreeDS was found, or one is carried along for validation.
 */
package com.jalbenex.home.bank.domain.model

import com.jalbenex.core.models.member.ThreeDS

sealed interface ThreeDSEvent {
    data object ThreeDSNotFound : ThreeDSEvent
    data class ThreeDSToValidate(val threeDS: ThreeDS) : ThreeDSEvent
}
