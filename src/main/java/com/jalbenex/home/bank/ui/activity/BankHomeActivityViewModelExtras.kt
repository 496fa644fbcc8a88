package com.jalbenex.home.bank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the view model creation extras, falling back to the activity's defaults
 * when no producer is given or it returns null.
 */
class BankHomeActivityViewModelExtras(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer is invoked on every call, so each request for extras can get fresh values
     * instead of a cached set.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
