/*
 * Returns the activity's ViewModelStore on each call, so view models can be scoped to that
 * activity's store.
 */
package com.jalbenex.feature.card.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CardsActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
