/*
 * Supplies the ViewModel factory as a function value by returning the activity's default ViewModel
 * provider factory on each call.
 */
package com.jalbenex.feature.recipient.view

/**
 * ViewModel factory provider for activity.
 */
class ActivityCreateVCardViewModelFactoryProvider(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
