/*
 * Wraps a parameterless callback and calls it each time it runs.
 */
package com.jalbenex.feature.account.view.v2

private class CashinAction(private val callback: () -> Unit): () -> Unit {

    override fun invoke() {
        callback()
    }
}
