/*
 * Supplies creation extras to a view model lookup as a () -> CreationExtras built from an optional
 * producer and an activity.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer is called again on every invoke, so its result is never stored here.
 */
public class AccountActivityAccountCheckpointsViewModelExtrasProvider(private val producer: (() -> CreationExtras)?, private val receiver: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When producer is null, the activity's default creation extras are returned instead.
        return producer?.invoke() ?: receiver.defaultViewModelCreationExtras
    }
}
