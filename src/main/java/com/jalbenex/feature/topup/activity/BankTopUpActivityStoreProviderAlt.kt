/*
 * Supplies the activity's view model store on each invocation instead of capturing it at
 * construction.
 */
package com.jalbenex.feature.topup.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BankTopUpActivityStoreProviderAlt(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
