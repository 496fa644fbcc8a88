/*
 * Action that only dismisses the captured bottom sheet builder and starts no renewal.
 */
package com.jalbenex.feature.lydiacard.view.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

private class RenewalSheetDismissAction(
    private val builder: ElectrumBottomSheetCustomBuilder,
) : () -> Unit {
    override fun invoke() {
        builder.dismiss()
    }
}
