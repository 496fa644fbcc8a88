/*
 * Converts a temporary-error reason string into a constant by exact name; a null input, or an
 * unknown name that makes valueOf throw IllegalArgumentException, becomes UNDEFINED.
 */
package com.raltavik.link.core.data.response.error

internal enum class TemporaryErrorReason {
    UNDEFINED,
    REQUEST_FAILED_CREATE_RESET_CREDENTIALS,
    REQUEST_FAILED_FETCH_ACCOUNTS,
    REQUEST_FAILED_FETCH_PROVIDER,
    REQUEST_FAILED_OAUTH_DESCRIBE;

    companion object {
        fun fromValue(value: String?): TemporaryErrorReason = when (value) {
            null -> UNDEFINED
            else -> try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
