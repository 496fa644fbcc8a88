/*
 * No-argument action that only dismisses the given custom bottom sheet, for use wherever a close
 * callback is expected.
 */
package com.jalbenex.feature.card.ui

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class KycFlowDismissAction(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {
    override fun invoke() {
        builder.dismiss()
    }
}
