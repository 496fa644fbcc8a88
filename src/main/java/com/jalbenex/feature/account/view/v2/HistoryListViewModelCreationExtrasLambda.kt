/*
 * Supplies creation extras as a () -> CreationExtras, preferring a given producer over the
 * activity's defaults.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Both constructor values are public properties, so callers can read the producer and the activity
 * back.
 */
public class HistoryListViewModelCreationExtrasLambda(
    public val `$extrasProducer`: (() -> CreationExtras)?,
    public val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A supplied producer takes priority; the activity's default creation extras apply only when
     * no producer was given.
     */
    public override operator fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null; a present producer runs on
        // every call.
        return `$extrasProducer`?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
