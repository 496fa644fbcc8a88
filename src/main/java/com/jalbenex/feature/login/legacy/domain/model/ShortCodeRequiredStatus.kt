package com.jalbenex.feature.login.legacy.domain.model

/**
 * Represents the state where a short code validation is required to complete the user login process.
 * @property phone The phone number.
 * @property code2FA The 2FA code.
 */
data class ShortCodeRequiredStatus(
    val phone: String,
    val code2FA: String,
) : LoginStatus
