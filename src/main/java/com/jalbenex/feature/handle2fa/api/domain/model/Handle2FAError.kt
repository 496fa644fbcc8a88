/*
 * Models the ways the 2FA flow can fail as a closed set of exceptions, so callers can branch
 * exhaustively on the subtype.
 */
package com.jalbenex.feature.handle2fa.api.domain.model

sealed class Handle2FAError protected constructor(
    open val errorMessage: String? = null,
    open val code: Int? = null,
    open val phoneNumber: String? = null,
) : Exception() {

    data class RedirectToLoginError(val firstName: String?) : Handle2FAError(null, null, null)
    data object PhoneNumberUsedMultipleTimes : Handle2FAError(null, null, null)
    data object SideCallGoesWrong : Handle2FAError(null, null, null)
    data object Missing2FAData : Handle2FAError(null, null, null)

    /**
     * The three blocked variants narrow phoneNumber to a non-null String and pass their message,
     * code and number up to the base class. The other variants leave all three base fields null.
     */
    data class PhoneNumberBlocked(
        override val errorMessage: String?,
        override val code: Int?,
        override val phoneNumber: String,
    ) : Handle2FAError(errorMessage, code, phoneNumber)

    data class OperatorBlocked(
        override val errorMessage: String?,
        override val code: Int?,
        override val phoneNumber: String,
    ) : Handle2FAError(errorMessage, code, phoneNumber)

    data class PhoneIdentifierBlocked(
        override val errorMessage: String?,
        override val code: Int?,
        override val phoneNumber: String,
    ) : Handle2FAError(errorMessage, code, phoneNumber)
}
