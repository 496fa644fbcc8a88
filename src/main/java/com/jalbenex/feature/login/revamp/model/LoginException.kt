/*
 * Defines login-specific exceptions; the only case is too many login attempts.
 */
package com.jalbenex.feature.login.revamp.model

sealed class LoginException : Exception() {

    data object TriedLoginTooManyTimes : LoginException()
}
