/*
 * Exposes the activity's default view-model factory as a no-argument function, read afresh on
 * every call.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VoucherScanViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
