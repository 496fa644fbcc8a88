/*
 * A parameterless action that does nothing when invoked, for callers that need one.
 */
package com.jalbenex.feature.account.view.v2

private class AddToolbarActionInfoNoOp: () -> Unit {

    override fun invoke() {
        /* Do nothing. */
    }
}
