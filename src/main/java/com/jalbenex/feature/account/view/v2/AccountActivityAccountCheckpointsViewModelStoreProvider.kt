/*
 * Turns a ComponentActivity into a () -> ViewModelStore backed by that activity's own store.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Only the activity is kept; the store is looked up inside invoke.
 */
public class AccountActivityAccountCheckpointsViewModelStoreProvider(private val receiver: ComponentActivity): () -> ViewModelStore {
    /**
     * The store is fetched from the activity each time, not cached.
     */
    override fun invoke(): ViewModelStore {
        return receiver.viewModelStore
    }
}
