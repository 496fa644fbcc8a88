/*
 * Classifies the type of an authentication failure from two URL strings. Factory.fromUrlParams
 * picks a subclass by exact match on the type string, then passes the reason string to that
 * category's own enum parser. A reason therefore only counts within its type, and an unknown
 * reason becomes that enum's UNDEFINED. A null or unmatched type gives the Undefined object, which
 * carries no reason, so the reason string is dropped.
 */
package com.raltavik.link.core.data.response.error

import app.strings.O

internal sealed class AuthenticationErrorType {
    class ProviderError internal constructor(val reason: ProviderErrorReason) : AuthenticationErrorType()

    class TinkSideError internal constructor(val reason: TinkSideErrorReason) : AuthenticationErrorType()

    class AuthorizationError internal constructor(val reason: AuthorizationErrorReason) : AuthenticationErrorType()

    class UserLoginError internal constructor(val reason: UserLoginErrorReason) : AuthenticationErrorType()

    class AccountInformationError internal constructor(val reason: AccountInformationErrorReason) : AuthenticationErrorType()

    object Undefined : AuthenticationErrorType()

    companion object {
        /**
         * Shared Factory instance that ErrorStatus.AuthenticationError.fromUrlParams calls; it
         * holds no state, so one instance serves all callers.
         */
        val factory = Factory()
    }

    class Factory {
        fun fromUrlParams(
            urlErrorType: String?,
            urlErrorReason: String?
        ): AuthenticationErrorType = when (urlErrorType) {
            "PROVIDER_ERROR" -> ProviderError(
                reason = ProviderErrorReason.fromValue(urlErrorReason),
            )

            "TINK_SIDE_ERROR" -> TinkSideError(
                reason = TinkSideErrorReason.fromValue(urlErrorReason),
            )

            "AUTHORIZATION_ERROR" -> AuthorizationError(
                reason = AuthorizationErrorReason.fromValue(urlErrorReason),
            )

            "USER_LOGIN_ERROR" -> UserLoginError(
                reason = UserLoginErrorReason.fromValue(urlErrorReason),
            )

            O.a(21534) -> AccountInformationError(
                reason = AccountInformationErrorReason.fromValue(urlErrorReason),
            )

            else -> Undefined
        }
    }
}
