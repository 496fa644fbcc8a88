package com.jalbenex.feature.login.legacy

import com.jalbenex.core.extension.isDebugMode

object Sms2FAFlags {
    // Disabled in every build; the debug check is still evaluated
    private val enabled: Boolean = isDebugMode && false

    /**
     * Always returns false, so callers never take the SMS 2FA path.
     */
    fun isEnabled() = enabled
}
