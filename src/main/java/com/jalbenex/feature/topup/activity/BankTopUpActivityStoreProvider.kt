/*
 * Returns the activity's view model store when invoked, so the store is read lazily.
 */
package com.jalbenex.feature.topup.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BankTopUpActivityStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
