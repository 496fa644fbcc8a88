/*
 * Parameterless callback that calls dismiss on the given bottom sheet builder whenever it is
 * invoked.
 */
package com.jalbenex.feature.account.view.v2

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

private class BonusPrimeOptOutDismiss(private val builder: ElectrumBottomSheetCustomBuilder): () -> Unit {
    override fun invoke() {
        builder.dismiss()
    }
}
