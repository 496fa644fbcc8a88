/*
 * Two-state model for this screen: Loading first, then Data wrapping the fetched Login2FA.
 */
package com.jalbenex.feature.login.revamp.viewmodel

import com.jalbenex.core.models.handle2fa.Login2FA

sealed class AuthenticateMfpInitState {
    object Loading: AuthenticateMfpInitState()
    data class Data(val login2FAData: Login2FA): AuthenticateMfpInitState()
}
