/*
 * Sets the shared focused state to true when invoked, and does nothing else.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.runtime.MutableState

internal class ElectrumInputSetTrue(
    private val focused: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        focused.value = true
    }
}
