/*
 * Wraps the activity as a no-argument function that returns its default view model provider
 * factory, read afresh each time it is invoked.
 */
package com.jalbenex.feature.card.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CardsActivityDefaultViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
