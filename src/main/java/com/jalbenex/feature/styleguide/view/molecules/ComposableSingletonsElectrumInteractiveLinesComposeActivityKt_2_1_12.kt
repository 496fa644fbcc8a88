/*
 * Renders an electrumInteractiveLine with the same ImageWithText end line, drawable and "Un text"
 * as the image-with-text sample, but pairs it with a very long title and a very long subtitle.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine

internal class ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_12(
  context: Context,
) {
  val context: Context = context

  @Composable
  public fun LongTextImageItem(scope: LazyItemScope) {
    // Clicks go to showRandomPraise on the stored context, as in the other line samples.
    electrumInteractiveLine(title = "Interactive Line with a very long name because I really like to have a long name in those names items", subtitle = "Interactive Line with a very long description because I really like to have a long description in those descriptions items", endLineStyle = EndLineStyle.ImageWithText(R.drawable.ic_profile_verified, "Un text"), onClick = { context.showRandomPraise()
    })
  }
}
