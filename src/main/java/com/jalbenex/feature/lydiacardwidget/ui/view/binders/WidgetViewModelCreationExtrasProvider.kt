/*
 * Supplies CreationExtras as a plain function value for a view model lookup, preferring the
 * caller's own source and otherwise the activity's defaults.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class WidgetViewModelCreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null function, or a null result, falls back to the activity's default extras.
     */
    override fun invoke() = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
