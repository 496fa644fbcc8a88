/*
 * Renders a lazy-list sample of electrumInteractiveLine whose end line style is EndLineStyle.Url
 * with a fixed image address.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine

internal class ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_10(
  context: Context,
) {
  val context: Context = context

  @Composable
  public fun UrlEndLineItem(scope: LazyItemScope) {
    // The title and subtitle only describe the chosen style. A click calls showRandomPraise on the
    // context kept from construction.
    electrumInteractiveLine(title = "endLineStyle=url", subtitle = "endLineIcon=[an url]", endLineStyle = EndLineStyle.Url("https://preprod.shop.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png"), onClick = { context.showRandomPraise()
    })
  }
}
