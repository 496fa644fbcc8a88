/*
 * Holds one static composable lambda that takes a DependenciesContainerBuilder and does nothing
 * with it, so it adds no dependencies.
 */
package com.jalbenex.core.platform.view.compose

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder

internal object ComposableSingletonsLydiaDestinationsNavHostKt {
  @JvmStatic
  val contentNavHost:
  @Composable
  (DependenciesContainerBuilder<*>) -> Unit =
    @Composable {
      it: DependenciesContainerBuilder<*> ->
    }
}
