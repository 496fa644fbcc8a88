/*
 * Shared callback object whose invoke returns Unit and has no effect.
 */
package com.jalbenex.feature.investment

internal object WelcomingNoOp : Function0<Unit> {
    override operator fun invoke() = Unit
}
