/*
 * Signup failures as a sealed Exception hierarchy, so they can be thrown and matched exhaustively
 * with when.
 */
package com.jalbenex.feature.signup.impl.domain.model

sealed class SignupError : Exception() {
    /**
     * The redirect and already-used cases carry a phone suffix; the other three carry an optional
     * message and code.
     */
    data class RedirectToMFP(val suffixNumber: String) : SignupError()
    data class EmailCresus(val errorMessage: String?, val code: Int?) : SignupError()
    data class UserBlacklisted(val errorMessage: String?, val code: Int?) : SignupError()
    data class MemberProductBlocked(val errorMessage: String?, val code: Int?) : SignupError()
    data class EmailAlreadyUsed(val suffixNumber: String) : SignupError()
}
