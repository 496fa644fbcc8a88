/*
 * Enum of two constants, BANK_ACCOUNT and SIGNUP_POPUP, naming selfie-skip fallbacks.
 */
package com.jalbenex.feature.kycv3.viewmodel

enum class KycSelfieSkipFallback {
  BANK_ACCOUNT,
  SIGNUP_POPUP
}
