/*
 * Supplies the activity's ViewModelStore as a function value, so ViewModels obtained through it
 * are kept in the activity's store.
 */
package com.jalbenex.feature.recipient.view

import androidx.lifecycle.ViewModelStore

/**
 * ViewModel store provider for activity.
 */
class ActivityCreateVCardViewModelStoreProvider(private val activity: androidx.activity.ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
