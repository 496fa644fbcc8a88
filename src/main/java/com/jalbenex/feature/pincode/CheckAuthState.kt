/*
 * Closed set of auth check outcomes. Because the class is sealed, a when over it needs no else
 * branch.
 */
package com.jalbenex.feature.pincode

import com.jalbenex.core.models.checkauth.CheckAuthMethod

sealed class CheckAuthState {

    /**
     * Holds everything needed to show the prompt, including which method fills the screen.
     */
    data class ShowAuth(
        val availableMethods: List<CheckAuthMethod>,
        val showBiometry: Boolean,
        val hasCanceledBiometryOnce: Boolean,
        val fullscreenAuthMethod: CheckAuthMethod,
    ) : CheckAuthState()

    data class CheckValidated(
        val method: CheckAuthMethod
    ) : CheckAuthState()

    data object ForceCancel : CheckAuthState()

    data object Blocked : CheckAuthState()

    data class ForceLogout(val reason: String) : CheckAuthState()
}
