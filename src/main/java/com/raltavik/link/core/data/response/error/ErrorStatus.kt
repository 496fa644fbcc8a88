/*
 * Models the top-level error status decoded from callback URL parameters. Factory.fromUrlParams
 * matches the status string exactly and dispatches to the matching subclass's companion builder.
 * Each builder parses the reason, and for authentication errors also the type, into typed values.
 * Null or unmatched statuses become Undefined, which discards both the type and the reason.
 */
package com.raltavik.link.core.data.response.error

import app.strings.O

internal sealed class ErrorStatus {
    object Undefined : ErrorStatus()

    /**
     * Unlike the other variants, this keeps the reason as raw text rather than an enum, so any
     * reason string survives unchanged.
     */
    class UserCancelled internal constructor(
        val errorReason: String,
    ) : ErrorStatus()

    class TemporaryError internal constructor(
        val errorReason: TemporaryErrorReason,
    ) : ErrorStatus() {
        companion object {
            fun fromUrlReason(
                urlErrorReason: String?
            ) = TemporaryError(
                errorReason = TemporaryErrorReason.fromValue(urlErrorReason),
            )
        }
    }

    /**
     * Holds the two-level classification; the wrapped AuthenticationErrorType carries the reason,
     * not this class.
     */
    class AuthenticationError internal constructor(
        val errorType: AuthenticationErrorType,
    ) : ErrorStatus() {
        companion object {
            /**
             * Example: type "PROVIDER_ERROR" with reason "PROVIDER_UNAVAILABLE" gives
             * AuthenticationError(ProviderError(PROVIDER_UNAVAILABLE)).
             */
            fun fromUrlParams(
                urlErrorType: String?,
                urlErrorReason: String?
            ) = AuthenticationError(
                errorType = AuthenticationErrorType.factory.fromUrlParams(
                    urlErrorType = urlErrorType,
                    urlErrorReason = urlErrorReason
                ),
            )
        }
    }

    class BadRequest internal constructor(
        val errorReason: BadRequestErrorReason,
    ) : ErrorStatus() {
        companion object {
            fun fromUrlReason(
                urlErrorReason: String?
            ) = BadRequest(
                errorReason = BadRequestErrorReason.fromValue(urlErrorReason),
            )
        }
    }

    class InternalError internal constructor(
        val errorReason: InternalErrorReason,
    ) : ErrorStatus() {
        companion object {
            fun fromUrlReason(
                urlErrorReason: String?
            ) = InternalError(
                errorReason = InternalErrorReason.fromValue(urlErrorReason),
            )
        }
    }

    companion object {
        val factory = Factory()
    }

    class Factory {
        /**
         * Only the AUTHENTICATION_ERROR branch uses urlErrorType; the other branches ignore it.
         * For USER_CANCELLED, a null reason becomes an empty string so that the field stays
         * non-null. For BAD_REQUEST, the reason is passed unchanged to
         * BadRequestErrorReason.fromValue.
         */
        fun fromUrlParams(
            urlErrorStatus: String?,
            urlErrorType: String?,
            urlErrorReason: String?
        ): ErrorStatus = when (urlErrorStatus) {
            "USER_CANCELLED" -> UserCancelled(
                errorReason = urlErrorReason ?: "",
            )

            "TEMPORARY_ERROR" -> TemporaryError.fromUrlReason(
                urlErrorReason = urlErrorReason,
            )

            "AUTHENTICATION_ERROR" -> AuthenticationError.fromUrlParams(
                urlErrorType = urlErrorType,
                urlErrorReason = urlErrorReason
            )

            "BAD_REQUEST" -> BadRequest.fromUrlReason(
                urlErrorReason = urlErrorReason,
            )

            O.a(30) -> InternalError.fromUrlReason(
                urlErrorReason = urlErrorReason,
            )

            else -> Undefined
        }
    }
}
