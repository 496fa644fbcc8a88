/*
 * Hands out the activity's default view model factory as a function value, for code that expects a
 * factory lambda.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class WidgetViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so the activity's default factory is returned.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
