package com.jalbenex.feature.lydiacard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides [CreationExtras] from the given producer, or else the default ones of a [ComponentActivity]
 */
class ViewModelCreationExtrasOfSecond(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * A null producer falls back to the activity defaults; the producer runs again on each call.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
