/*
 * Immutable snapshot of configured authentication methods, built by GetSecurityState.
 */
package com.jalbenex.feature.security.domain.model

data class SecurityInfo(
    val isPinDefined : Boolean,
    val hasSetupBiometry : Boolean,
    val hasSetupPassword : Boolean,
    val displayOpenSecureSection : Boolean,
    val isPasswordByPassed : Boolean,
    val isOpenSecured : Boolean
)
