/*
 * A no-argument callback that dismisses the bottom sheet held by the given builder.
 */
package com.jalbenex.feature.payment

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class Greater10KDismissAction(
  private val builder: ElectrumBottomSheetCustomBuilder,
) : () -> Unit {
  override fun invoke() {
    builder.dismiss()
  }
}
