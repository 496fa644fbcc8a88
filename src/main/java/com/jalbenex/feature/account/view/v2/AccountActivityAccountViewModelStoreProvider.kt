/*
 * Turns a ComponentActivity into a () -> ViewModelStore returning that activity's store.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * The activity is the only state held.
 */
public class AccountActivityAccountViewModelStoreProvider(private val receiver: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the activity's viewModelStore on each call rather than capturing it once.
        return receiver.viewModelStore
    }
}
