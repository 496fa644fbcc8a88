/*
 * Bottom-sheet action that only closes the sheet and leaves any pending picture command unchanged.
 * bottomSheet must be set before invoke.
 */
package com.jalbenex.feature.account.view.activity

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder

internal class PictureSheetDismissAction : () -> Unit {
  lateinit var bottomSheet: ElectrumBottomSheetNativeBuilder

  override fun invoke() {
    bottomSheet.dismiss()
  }
}
