/*
 * A singleton fills any (Int) -> Unit slot; any Int value, including zero, is accepted.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

/**
 * Does nothing with the Int it receives; calling it has no effect.
 */
internal object UpdateSavingsEnvelopeScreenNothingSetupPreviewOnRecurringTransactionAmountChanged : (Int) -> Unit {
    override operator fun invoke(p0: Int) {
    }
}
