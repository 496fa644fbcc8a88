/*
 * Each invocation starts a coroutine in the supplied scope to reload the activity's card widget
 * provider, so the caller returns without waiting for it.
 */
package com.jalbenex.home.bank.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchCardWidgetLoad(
    private val scope: CoroutineScope,
    private val activity: BankHomeActivity,
): () -> Unit
{
    override fun invoke()
    {
        scope.launch {
            activity.lydiaCardWidgetProvider.reload()
        }
    }
}
