/*
 * Shared do-nothing callback, passed where a no-argument Unit function is expected.
 */
package com.jalbenex.feature.investment

/**
 * A single shared instance that does nothing when invoked.
 */
internal object AppropriatenessQuestionsOnNextNoOp : Function0<Unit> {
    override operator fun invoke() {}
}
