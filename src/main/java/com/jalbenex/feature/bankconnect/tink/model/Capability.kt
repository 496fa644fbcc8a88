/*
 * Maps two SEPA transfer scheme strings to enum values and back.
 */
package com.jalbenex.feature.bankconnect.tink.model

enum class Capability(private val scheme: String) {
    INSTANT("SEPA_INSTANT_CREDIT_TRANSFER"),
    CLASSIC(
        "SEPA_CREDIT_TRANSFER",
    ),
    ;

    fun toStringScheme(): String = scheme

    companion object {
        /**
         * Exact, case-sensitive match; any unknown string gives null.
         */
        fun fromScheme(capabilityString: String): Capability? = entries.firstOrNull { it.scheme == capabilityString }
    }
}
