/*
 * Hands out the activity's default view model factory each time it is invoked, reading it lazily.
 */
package com.jalbenex.feature.topup.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BankTopUpActivityFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
