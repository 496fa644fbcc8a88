/*
 * Supplies view model creation extras: the given provider's result when a provider is passed,
 * otherwise the activity's default creation extras, read at call time.
 */
package com.jalbenex.feature.card.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CardsActivityCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke()
            ?: activity.defaultViewModelCreationExtras

    }
}
