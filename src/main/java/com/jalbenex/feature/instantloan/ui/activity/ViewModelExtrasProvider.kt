package com.jalbenex.feature.instantloan.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras when available, the activity's default ones otherwise.
 */
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults both when no producer is given and when the
        // producer returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
