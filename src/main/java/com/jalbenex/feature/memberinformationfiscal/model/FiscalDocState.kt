package com.jalbenex.feature.memberinformationfiscal.model

/**
 * Hold fiscal doc state.
 *
 * @property Idle            Not initialized.
 * @property Loading         Loading request.
 * @property Failed          Failed request.
 * @property Succeed         Succeed request.
 */
sealed class FiscalDocState {

    /**
     * Not initialized yet.
     */
    object Idle : FiscalDocState()

    /**
     * Loading request.
     */
    object Loading : FiscalDocState()

    /**
     * Failed request.
     */
    object Failed : FiscalDocState()

    /**
     * Succeed request.
     */
    object Succeed : FiscalDocState()
}
