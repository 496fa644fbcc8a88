/*
 * A singleton fills any (String, String) -> Unit slot; empty strings are accepted like any others.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

/**
 * Ignores both String arguments and does nothing; calling it has no effect.
 */
internal object UpdateSavingsEnvelopeScreenNothingSetupPreviewOnRecurringTransactionPaymentSourceChanged : (String, String) -> Unit {
    override operator fun invoke(p0: String, p1: String) {
    }
}
