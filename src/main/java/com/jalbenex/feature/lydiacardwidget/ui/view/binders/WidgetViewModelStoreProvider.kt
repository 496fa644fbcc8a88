/*
 * Exposes the activity's ViewModelStore as a function value, so view models obtained through it
 * live as long as that activity.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class WidgetViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Read on each call; the store belongs to the activity.
     */
    override fun invoke() = activity.viewModelStore
}
