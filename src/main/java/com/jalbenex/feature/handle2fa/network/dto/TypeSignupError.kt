/*
 * Each sign-up error kind keeps its wire string in typeError, which differs from the constant
 * name; for example, PhoneNumberBlocked910 holds "910".
 */
package com.jalbenex.feature.handle2fa.network.dto

enum class TypeSignupError(val typeError: String) {
    RegisterErrorRedirectToLogin("redirect_login"),
    PhoneIdentifierBlocked909("909"),
    PhoneNumberBlocked910("910"),
    OperatorBlocked58("58")
}
