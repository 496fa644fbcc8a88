/*
 * Adapts a parameterless callback to take a nullable Intent, which it ignores before calling the
 * callback.
 */
package com.jalbenex.feature.account.view.v2

import android.content.Intent

private class CashinIntentAction(private val callback: () -> Unit) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        callback()
    }
}
