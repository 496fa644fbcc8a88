/*
 * Holds one reusable composable lambda that draws HomeOverlaySecurityCheck with no arguments.
 */
package com.jalbenex.feature.checkauth.ui

import androidx.compose.runtime.Composable
import com.jalbenex.home.shared_ui.HomeOverlaySecurityCheck

public object ComposableSingletonsCheckAuthSessionManagerImplKt {
  @JvmField
  public var `lambda-1`: @Composable () -> Unit = {
    HomeOverlaySecurityCheck()
  }
}
