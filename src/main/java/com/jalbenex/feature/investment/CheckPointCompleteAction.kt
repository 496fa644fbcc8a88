/*
 * Action that always passes false to onResult when invoked.
 */
package com.jalbenex.feature.investment

internal class CheckPointCompleteAction(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onResult(
            false
        )
    }
}
