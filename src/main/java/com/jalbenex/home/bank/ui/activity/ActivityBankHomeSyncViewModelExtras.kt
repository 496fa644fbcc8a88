/*
 * Combines an optional extras producer and its activity into one non-null () -> CreationExtras.
 * Nothing is read at construction, so each invoke reflects the state at that moment.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityBankHomeSyncViewModelExtras(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null function falls back to the activity defaults; otherwise its result is used as is.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
