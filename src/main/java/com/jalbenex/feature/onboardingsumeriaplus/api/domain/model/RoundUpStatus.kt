/*
 * Holds whether round-up is enabled and, separately, whether it is enabled for the shared account.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.domain.model

data class RoundUpStatus(
    val isEnabled: Boolean,
    val isSharedAccountEnabled: Boolean
) {
    companion object
}
