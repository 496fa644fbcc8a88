/*
 * The two splash deeplink outcomes: auto-login with its 2FA parameters, or opening auth.
 */
package com.jalbenex.feature.splash

import com.jalbenex.feature.handle2fa.api.domain.model.AutoLogin2FAParams

internal sealed interface SplashDeeplinkType {
    data class AutoLogin(val autoLogin2FaParams: AutoLogin2FAParams) : SplashDeeplinkType

    object OpenAuth : SplashDeeplinkType
}
