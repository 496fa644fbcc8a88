/*
 * Each invocation sets the shared boolean state to true and never sets it back to false.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.MutableState

private class SetFlagTrue(
    private val state: MutableState<Boolean>,
): () -> Unit
{
    override fun invoke()
    {
        state.value = true
    }
}
