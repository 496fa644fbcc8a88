/*
 * Resolves creation extras lazily at each call: a non-null function wins, otherwise the activity's
 * defaultViewModelCreationExtras is returned.
 */
package com.jalbenex.feature.topup.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class BankTopUpActivityExtrasProviderAlt(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
