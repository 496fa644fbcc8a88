/*
 * A singleton fills any () -> Unit parameter; every use refers to this same object instance.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

/**
 * Takes no arguments and does nothing; calling it has no effect.
 */
internal object UpdateSavingsEnvelopeScreenNothingSetupPreviewOnObjectiveAmountValidated : () -> Unit {
    override operator fun invoke() {
    }
}
