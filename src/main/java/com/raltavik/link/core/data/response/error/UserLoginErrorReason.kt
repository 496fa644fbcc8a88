package com.raltavik.link.core.data.response.error

/**
 * Retrieve reason for failed login attempt.
 */
public enum class UserLoginErrorReason {
    /** An undefined/unknown error occurred. */
    UNDEFINED,

    /** The financial institution third party service for authentication is experiencing
     * connection problems. It is not related to the users credentials. */
    THIRD_PARTY_AUTHENTICATION_UNAVAILABLE,

    /** The credentials the user entered are incorrect. */
    STATIC_CREDENTIALS_INCORRECT,

    /** Again credentials entered are incorrect. */
    DYNAMIC_CREDENTIALS_INCORRECT,

    /** The user did not reply fast enough with the automated decoupled authentication. (Will also result
     * in this error if the user simply presses back/closes the window before they are supposed to). */
    DYNAMIC_CREDENTIALS_FLOW_CANCELLED,

    /** The user did not reply fast enough when asked to provide two-factor authentication. */
    DYNAMIC_CREDENTIALS_FLOW_TIMEOUT,

    /** This user is not a customer of the given financial institution and thus cannot be authenticated. */
    USER_NOT_A_CUSTOMER,

    /** This user is no longer allowed to connect to the selected financial institution. */
    USER_BLOCKED,

    /** User has concurrent sessions locked for the selected bank. */
    USER_CONCURRENT_LOGINS;

    internal companion object {
        /**
         * Maps a reason name to its constant and never throws. Null, and any string that is not an
         * exact, case-sensitive constant name (for example "user_blocked"), yields UNDEFINED.
         */
        internal fun fromValue(value: String?): UserLoginErrorReason {
            return value?.run {
                try {
                    UserLoginErrorReason.valueOf(value)
                } catch (e: IllegalArgumentException) {
                    // An unknown name becomes null here, so the elvis below falls back to
                    // UNDEFINED instead of passing the exception on.
                    null
                }
            } ?: UNDEFINED
        }
    }
}
