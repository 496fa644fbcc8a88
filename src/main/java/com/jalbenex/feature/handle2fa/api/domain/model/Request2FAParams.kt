package com.jalbenex.feature.handle2fa.api.domain.model

/**
 * All fields are required, and nothing here checks their format.
 */
data class Request2FAParams(
        val phoneNumber: String,
        val phoneIdentifier: String,
        val lang: String,
) {

    /**
     * The number in international form, with its leading "+".
     */
    fun getPrefixedPhoneNumber(): String =
        if (phoneNumber.startsWith("+")) phoneNumber else "+$phoneNumber"
}
