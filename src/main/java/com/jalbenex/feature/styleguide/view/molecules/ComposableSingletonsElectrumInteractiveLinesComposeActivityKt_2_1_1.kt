/*
 * Keeps a Context so a lazy-list item can render an electrumInteractiveLine with only a title, and
 * no start line, end line or subtitle. A click calls showRandomPraise on that stored context.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine

internal class ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_1(
  context: Context,
) {
  val context: Context = context

  @Composable
  public fun NoEndLineItem(scope: LazyItemScope) {
    electrumInteractiveLine(title = "No startLine, no endLine and no subtitle", onClick = { context.showRandomPraise()
    })
  }
}
