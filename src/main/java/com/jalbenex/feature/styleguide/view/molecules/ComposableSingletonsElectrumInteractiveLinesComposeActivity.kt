/*
 * Builds a style-guide screen of interactive lines as a lazily laid out, horizontally centred
 * column. The screen lambda reads the current Android context once and hands it to each row
 * builder, while one row reuses the stored interactiveLinesItem lambda. Rows appear in the order
 * their item calls are made, so reordering the calls reorders the screen.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

internal object ComposableSingletonsElectrumInteractiveLinesComposeActivity {
  /**
   * Kept as a field so the screen below passes this one lambda instance to item instead of
   * creating a new lambda there.
   */
  @JvmField
  val interactiveLinesItem: @Composable LazyItemScope.() -> Unit = @Composable {
      ElectrumInteractiveLineWithAnnotatedString()
  }

  @JvmField
  val interactiveLinesScreen: @Composable (Modifier) -> Unit = @Composable { modifier ->
      val context = LocalContext.current

      LazyColumn(
          modifier = modifier,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
          // Each of these rows builds a helper object from the context and calls it with the
          // LazyItemScope receiver as this.
          item {
              ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_1(context).NoEndLineItem(this)
          }
          item {
              NoLinesItemLambda(context).NoLinesItem(this)
          }
          item(content = interactiveLinesItem)
          item {
              LongTextItemLambda(context).LongTextItem(this)
          }
          item {
              EllipsizedLongTextItemLambda(context).EllipsizedLongTextItem(this)
          }
          item {
              TextLineItem(context).ItemContent(this)
          }
          item {
              ArrowLineItem(context).ItemContent(this)
          }
          item {
              ToggleLineItem(context).ItemContent(this)
          }
          item {
              CheckBoxLineItem(context).ItemContent(this)
          }
          item {
              IconLineItem(context).ItemContent(this)
          }
          item {
              ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_10(context).UrlEndLineItem(this)
          }
          item {
              ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_11(context).ImageWithTextItem(this)
          }
          item {
              ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_12(context).LongTextImageItem(this)
          }
          // From here some rows call functions with the context directly instead of going through
          // a helper object.
          item {
              emojiStartLine(context)
          }
          item {
              emojiStartLineWithDescription(context)
          }
          item {
              urlStartLine(context)
          }
          item {
              urlStartAndEndLines(context)
          }
          item {
              iconStartLine(context)
          }
          item {
              longTextEmojiLine(context)
          }
          item {
              EmojiStartLineItemLambda(context).EmojiStartLineItem(this)
          }
          item {
              UrlStartLineItemLambda(context).UrlStartLineItem(this)
          }
          item {
              IconStartLineItemLambda(context).IconStartLineItem(this)
          }
      }
  }
}
