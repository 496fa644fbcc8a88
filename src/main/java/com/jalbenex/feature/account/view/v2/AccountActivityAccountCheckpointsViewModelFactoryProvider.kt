/*
 * Turns a ComponentActivity into a () -> ViewModelProvider.Factory that returns the activity's
 * default factory.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Keeps only the activity reference; nothing is computed at construction.
 */
public class AccountActivityAccountCheckpointsViewModelFactoryProvider(private val receiver: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity's default factory on each call, not once.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return receiver.defaultViewModelProviderFactory
    }
}
