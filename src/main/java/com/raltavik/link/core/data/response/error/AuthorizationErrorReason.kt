/*
 * Parses an authorization reason string by exact constant name, so "SESSION_EXPIRED" maps directly
 * while null, lowercase or unknown values fall back to UNDEFINED.
 */
package com.raltavik.link.core.data.response.error

internal enum class AuthorizationErrorReason {
    UNDEFINED,
    ACTION_NOT_PERMITTED,
    SESSION_EXPIRED,
    USER_ACTION_REQUIRED;

    companion object {
        fun fromValue(value: String?): AuthorizationErrorReason = when (value) {
            null -> UNDEFINED
            else -> try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
