/*
 * Hands out the activity's ViewModelStore on demand, reading it only at invoke time and never
 * earlier.
 */
package com.jalbenex.feature.lydiacard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] of a [ComponentActivity]
 */
class ViewModelStoreOfSecond(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
