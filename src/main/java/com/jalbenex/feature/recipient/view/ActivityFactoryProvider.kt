/*
 * Returns the activity's default ViewModel provider factory whenever it is invoked as a function.
 */
package com.jalbenex.feature.recipient.view

/**
 * ViewModel factory provider for activity.
 */
class ActivityFactoryProvider(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
