/*
 * Holds composable lambdas as static values for reuse. Two of them draw BottomSheetDatePicker set
 * to midnight on 1 January 2020, and the empty contentEmpty is the sheet content for
 * contentConfirm.
 */
package com.jalbenex.core.platform.view.compose

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import org.joda.time.LocalDateTime

internal object ComposableSingletonsBottomSheetDatePickerKt {
  @JvmStatic
  val contentEmpty: @Composable () -> Unit = {
  }

  @JvmStatic
  val contentConfirm:
    @Composable
    () -> Unit = @Composable {
    val dateNow = LocalDateTime(2020, 1,1,0,0)
    // Starting as Expanded shows the sheet at once, with no call needed to open it.
    val modalSheetState = rememberModalBottomSheetState(initialValue =  ModalBottomSheetValue.Expanded)
    BottomSheetDatePicker(
      time = dateNow,
      confirmTextRes = com.jalbenex.core.R.string.lydia_card_custom_validate_button,
      cancelTextRes = com.jalbenex.core.R.string.confirm_title,
      sheetState = modalSheetState,
      content =contentEmpty

    )
  }

  @JvmStatic
  val contentPicker:
    @Composable
    () -> Unit = @Composable {
    // Zero for both text resource ids and no-op callbacks mean that changing the date or
    // cancelling does nothing here.
    BottomSheetDatePicker(
      time = LocalDateTime(2020,1,1,0,0),
      confirmTextRes = 0,
      cancelTextRes = 0,
      onDateChanged = {},
      onCancel = {},
      content = {}
    )
  }
}
