/*
 * Exposes the activity's default ViewModelProvider.Factory through a function type, looking it up
 * anew every time invoke runs.
 */
package com.jalbenex.feature.lydiacard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default [ViewModelProvider.Factory] of a [ComponentActivity]
 */
class ViewModelFactoryOfSecond(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
