package com.jalbenex.feature.handle2fa.api.domain.model

/**
 * All fields are required, and nothing here checks their format.
 */
data class Request2FAParams(
        val phoneNumber: String,
        val phoneIdentifier: String,
        val lang: String,
)
