/*
 * Function object that calls setBottomSheetShowing with its stored flag and false.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.runtime.MutableState

private class ClearFlagCallback(private val flag: MutableState<Boolean>) : () -> Unit {
  override fun invoke() = setBottomSheetShowing(flag, false)
}
