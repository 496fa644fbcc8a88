/*
 * Forwards a click to the current end icon's onClick only when that icon is Custom; other icon
 * types are ignored.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import androidx.compose.runtime.MutableState

internal class ElectrumInputCustomClick(
    private val endIconState: MutableState<ElectrumInputEndIconType>
) : () -> Unit {
    override fun invoke() {
        (endIconState.value as? ElectrumInputEndIconType.Custom)?.onClick?.invoke()
    }
}
