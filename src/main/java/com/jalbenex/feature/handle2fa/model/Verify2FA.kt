package com.jalbenex.feature.handle2fa.model

/**
 * Represents the parameters of a 2FA code verification
 */
data class Verify2FA(
    val shortCode: String,
    val phoneNumber: String,
    val phoneIdentifier: String,
    val uniqueID: String,
)
