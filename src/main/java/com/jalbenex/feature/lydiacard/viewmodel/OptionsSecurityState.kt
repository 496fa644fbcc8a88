/*
 * Toggles for online payment and contactless, both off by default.
 */
package com.jalbenex.feature.lydiacard.viewmodel

data class OptionsSecurityState(
    val isOnlinePaymentActivated: Boolean = false,
    val isContactLessActivated: Boolean = false,
)
