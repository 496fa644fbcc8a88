/*
 * Exposes the activity's default ViewModel factory as a () -> ViewModelProvider.Factory producer.
 * The activity is held for as long as this object lives.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityBankHomeSpendingsWidgetViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so the activity's current default factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
