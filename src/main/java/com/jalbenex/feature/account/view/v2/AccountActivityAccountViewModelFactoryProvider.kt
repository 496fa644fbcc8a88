/*
 * Turns a ComponentActivity into a () -> ViewModelProvider.Factory giving the activity's default
 * factory.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Keeps only the activity; construction does no work.
 */
public class AccountActivityAccountViewModelFactoryProvider(private val receiver: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reads the activity's default factory each time this is invoked.
        return receiver.defaultViewModelProviderFactory
    }
}
