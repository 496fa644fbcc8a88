/*
 * Supplies ViewModel creation extras: returns the optional function's result when one is given,
 * otherwise the activity's default creation extras.
 */
package com.jalbenex.feature.recipient.view

/**
 * ViewModel extras provider for activity.
 */
class ActivityCreateVCardViewModelExtrasProvider(
    private val function: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: androidx.activity.ComponentActivity
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
