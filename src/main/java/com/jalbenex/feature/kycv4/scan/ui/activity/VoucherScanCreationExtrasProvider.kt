/*
 * Returns the extras from the optional producer when one is given, otherwise the activity's
 * default view-model creation extras; the producer runs again on each call.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VoucherScanCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
