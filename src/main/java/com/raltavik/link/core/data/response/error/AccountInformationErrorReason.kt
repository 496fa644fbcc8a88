/*
 * Turns an account-information reason string into a constant by exact, case-sensitive name; null
 * or any unmatched text, such as "no_accounts", gives UNDEFINED.
 */
package com.raltavik.link.core.data.response.error

internal enum class AccountInformationErrorReason {
    UNDEFINED,
    NO_ACCOUNTS;

    companion object {
        fun fromValue(value: String?): AccountInformationErrorReason = when (value) {
            null -> UNDEFINED
            else -> try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
