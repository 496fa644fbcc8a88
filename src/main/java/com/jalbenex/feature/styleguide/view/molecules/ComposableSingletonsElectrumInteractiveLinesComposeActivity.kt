package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * Holds each composable lambda in a single field, so every read returns the same lambda instance.
 */
internal object ComposableSingletonsElectrumInteractiveLinesComposeActivity {
  @JvmField
  val interactiveLinesItem: @Composable LazyItemScope.() -> Unit = @Composable {
      InteractiveLinesContent()
  }

  @JvmField
  val interactiveLinesScreen: @Composable (Modifier) -> Unit = @Composable { modifier ->
      val context = LocalContext.current

      // Rows appear top to bottom in the order their item() calls run below.
      LazyColumn(
          modifier = modifier,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
          item {
              NoEndLineItem(context)
          }
          item {
              NoLinesItem(context)
          }
          // Passes the shared field itself instead of a new lambda. This row takes no context,
          // unlike its neighbours.
          item(content = interactiveLinesItem)
          item {
              LongTextItem(context)
          }
          item {
              EllipsizedLongTextItem(context)
          }
          // Each of these five calls adds its own identical row, so removing one shortens the list
          // by one row.
          item {
              ItemContent(context)
          }
          item {
              ItemContent(context)
          }
          item {
              ItemContent(context)
          }
          item {
              ItemContent(context)
          }
          item {
              ItemContent(context)
          }
          item {
              UrlEndLineItem(context)
          }
          item {
              ImageWithTextItem(context)
          }
          item {
              LongTextImageItem(context)
          }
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
              EmojiStartLineItem(context)
          }
          item {
              UrlStartLineItem(context)
          }
          item {
              IconStartLineItem(context)
          }
      }
  }
}
