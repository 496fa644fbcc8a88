/*
 * Adapts a plain lambda into a Function0 object that forwards each call.
 */
package com.jalbenex.feature.history.view.composable

import kotlin.jvm.functions.Function0

internal class InvokeCallbackAction(
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
