/*
 * Maps each 2FA verification outcome to its flow string identifier.
 */
package com.jalbenex.feature.handle2fa.api.domain.model

enum class Verify2FAResponse(val flow: String) {
    RedirectToSignup("redirect_signup"),
    RedirectToLogin("redirect_login"),
    RedirectToMfp("no_password")
}
