/*
 * A function object of type () -> Unit whose invocation does nothing.
 */
package com.jalbenex.feature.history.view.composable

internal class DoNothingLambda : () -> Unit {
    override fun invoke() = Unit
}
