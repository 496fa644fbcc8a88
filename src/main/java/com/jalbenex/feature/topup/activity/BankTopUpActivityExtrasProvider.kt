/*
 * Supplies view model creation extras on demand, using the given function when present and the
 * activity's default extras otherwise.
 */
package com.jalbenex.feature.topup.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class BankTopUpActivityExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
