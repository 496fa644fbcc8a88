/*
 * Keeps one lazy-list item lambda in a mutable field, and its only work is rendering
 * ElectrumInteractiveLineWithAnnotatedString with no arguments.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_1 {
  @JvmField
  var annotatedLineItem: @Composable LazyItemScope.() -> Unit = {
      ElectrumInteractiveLineWithAnnotatedString()
    }
}
