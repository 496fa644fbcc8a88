/*
 * Action that calls dismiss on the given bottom sheet builder when invoked, and does nothing else.
 */
package com.jalbenex.feature.investment

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class NotKycSheetAction(
    private val builder: ElectrumBottomSheetCustomBuilder
) : () -> Unit {
    override operator fun invoke() {
        builder.dismiss()
    }
}
