/*
 * Exposes the activity's view-model store as a no-argument function, read on each call.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VoucherScanViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
