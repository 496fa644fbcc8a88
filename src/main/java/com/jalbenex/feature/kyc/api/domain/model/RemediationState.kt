/*
 * Remediation status: Pending, Complete, or an open UnComplete variant exposing an isComplete
 * flag.
 */
package com.jalbenex.feature.kyc.api.domain.model

sealed interface RemediationState{
   
   interface UnComplete : RemediationState {
      val isComplete : Boolean
   }
   
   
   data object Pending : RemediationState
   
   data object Complete : RemediationState
}
