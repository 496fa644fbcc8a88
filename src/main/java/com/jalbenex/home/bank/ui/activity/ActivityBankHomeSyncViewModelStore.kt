/*
 * Exposes the activity's ViewModelStore as a () -> ViewModelStore producer. ViewModels kept there
 * share the activity's scope and survive configuration changes.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityBankHomeSyncViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The activity store throws if read before the activity is attached to its application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
