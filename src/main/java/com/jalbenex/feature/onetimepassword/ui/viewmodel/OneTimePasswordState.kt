/*
 * Lists the states of the one-time-password screen: loading, two failure outcomes, an
 * authentication step that holds the password, ip, country and two agreement flags, and the
 * revealed password; isFullyAgreed needs both flags true.
 */
package com.jalbenex.feature.onetimepassword.ui.viewmodel

sealed interface OneTimePasswordState {

    data object Loading : OneTimePasswordState
    data object NoPasswordAvailable : OneTimePasswordState
    data object PasswordExpired : OneTimePasswordState

    data class ShowAuthentication(
        val password: String,
        val ip: String?,
        val country: String?,
        val deviceAuthenticationAgreed: Boolean = false,
        val codeProtectionAgreed: Boolean = false
    ) : OneTimePasswordState {
        fun isFullyAgreed() = deviceAuthenticationAgreed && codeProtectionAgreed
    }

    data class ShowPassword(val password: String) : OneTimePasswordState
}
