/*
 * Resolves a provider reason string to a constant by exact name match; "PROVIDER_UNAVAILABLE" maps
 * directly, and null or unrecognised text returns UNDEFINED instead of throwing.
 */
package com.raltavik.link.core.data.response.error

internal enum class ProviderErrorReason {
    UNDEFINED,
    PROVIDER_UNAVAILABLE,
    LICENSED_PARTY_REJECTED;

    companion object {
        fun fromValue(value: String?): ProviderErrorReason = when (value) {
            null -> UNDEFINED
            else -> try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
