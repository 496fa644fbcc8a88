package com.jalbenex.feature.payment

// Empty callback used by navigateToCashin.
internal object CashinNoOpAction : () -> Unit {
  /**
   * Calling it has no effect, so one shared object serves every caller.
   */
  override fun invoke() {
  }
}
