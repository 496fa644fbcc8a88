/*
 * Holds one composable lambda that draws a loading card, with a spinner above a centred heading,
 * all styled from ElectrumTheme tokens. The outer Box paints a rounded fill from the theme's
 * opposite background colour at 40 percent alpha and centres its content. The inner Column sizes
 * itself to that content and pads it with the l and s spacers.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsSavingsLoadingPopupKt {
  val `lambda-1`: @Composable() () -> Unit = @Composable {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.background(color = ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.4f), shape = ElectrumTheme.radius.lShape)) {
      Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top, modifier = Modifier.wrapContentSize().padding(horizontal = ElectrumTheme.spacers.l, vertical = ElectrumTheme.spacers.s)) {
        // The spinner's size comes from the xl spacer token, so changing that token also resizes
        // the indicator; only the 5 dp stroke width is fixed here.
        CircularProgressIndicator(color = ElectrumTheme.colors.brand.primary, strokeWidth = 5.dp, modifier = Modifier.size(ElectrumTheme.spacers.xl))
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xxl))
        // Uses the opposite primary text colour so the heading contrasts with the opposite-colour
        // background painted by the Box.
        Text(text = stringResource(CoreR.string.loading_overlay_header_text), color = ElectrumTheme.colors.text.opposite.primary, textAlign = TextAlign.Center, style = ElectrumTheme.typography.body.semiBold)
      }
    }
  }
}
