/*
 * Maps a reason string to a constant by case-sensitive name, so "UNKNOWN_ERROR" becomes
 * UNKNOWN_ERROR only when sent literally, while null or unmatched text becomes UNDEFINED.
 */
package com.raltavik.link.core.data.response.error

internal enum class TinkSideErrorReason {
    UNDEFINED,
    UNKNOWN_ERROR,
    TINK_INTERNAL_SERVER_ERROR,
    AUTHENTICATION_METHOD_NOT_SUPPORTED;

    companion object {
        fun fromValue(value: String?): TinkSideErrorReason = when (value) {
            null -> UNDEFINED
            else -> try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
