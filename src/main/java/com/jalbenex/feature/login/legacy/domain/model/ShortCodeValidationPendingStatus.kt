package com.jalbenex.feature.login.legacy.domain.model

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Short code validation is pending to complete the user login process.
 */
data class ShortCodeValidationPendingStatus(val valve: AtomicBoolean) : LoginStatus {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copy starts at zero.
     */
    var timestamp: Long = 0
}
