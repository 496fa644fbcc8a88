/*
 * Renders a sample electrumInteractiveLine in a lazy list whose end line pairs the
 * R.drawable.ic_profile_verified drawable with the text "Un text" through
 * EndLineStyle.ImageWithText. The Context given at construction is kept so the click handler can
 * call showRandomPraise on it.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine

internal class ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_11(
  context: Context,
) {
  val context: Context = context

  @Composable
  public fun ImageWithTextItem(scope: LazyItemScope) {
    electrumInteractiveLine(title = "endLineStyle=imageWithText", subtitle = "endLineIcon=[a drawable id] and endLineText=[a string]", endLineStyle = EndLineStyle.ImageWithText(R.drawable.ic_profile_verified, "Un text"), onClick = { context.showRandomPraise()
    })
  }
}
