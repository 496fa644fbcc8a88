/*
 * Supplies creation extras as a () -> CreationExtras built from an optional producer and an
 * activity, evaluated at each call.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Nothing is cached: the producer, when present, runs on every invoke.
 */
public class AccountActivityAccountViewModelExtrasProvider(private val producer: (() -> CreationExtras)?, private val receiver: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer takes precedence; otherwise the activity's default creation extras
        // are used.
        return producer?.invoke() ?: receiver.defaultViewModelCreationExtras
    }
}
