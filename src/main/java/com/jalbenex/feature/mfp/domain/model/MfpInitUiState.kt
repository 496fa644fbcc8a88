/*
 * Sealed states for starting MFP: Loading, Success with the init result plus optional email, phone
 * and reason, Error with a nullable cause, and ToInit.
 */
package com.jalbenex.feature.mfp.domain.model

import com.jalbenex.feature.passwordrecovery.view.MfpReason

sealed interface MfpInitUiState {
    
    object Loading : MfpInitUiState
    
    data class Success(
        val initMfpResult: InitMfpResult,
        val email: String?,
        val phone: String?,
        val reason: MfpReason?
    ) : MfpInitUiState
    
    data class Error(
        val error: InitMfpError?
    ) : MfpInitUiState
    
    object ToInit : MfpInitUiState
    
}
