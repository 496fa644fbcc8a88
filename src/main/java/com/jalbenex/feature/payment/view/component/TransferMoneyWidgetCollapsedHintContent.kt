/*
 * Hint row typed as an AnimatedVisibilityScope extension, so it can serve as AnimatedVisibility
 * content for the collapsed widget. The row wraps its content width, is indented from the start by
 * the m spacer and centres the cursor and text vertically.
 */
package com.jalbenex.feature.payment.view.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Collapsed hint: a blinking cursor followed by a faded text
internal val TransferMoneyWidgetCollapsedHintContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = ElectrumTheme.spacers.m),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cursor height uses the ml spacer, the same value the close icon uses for its size.
        blinkingCursor(
            modifier = Modifier
                .height(ElectrumTheme.spacers.ml),
        )

        // Alpha 0.2 keeps the primary text hue while fading it. The xs start padding separates the
        // text from the cursor.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = ElectrumTheme.spacers.xs),
            text = stringResource(id = R.string.transfer_money_widget_collapsed_hint),
            style = ElectrumTheme.typography.tiny.regular.copy(
                color = ElectrumTheme.colors.text.primary.copy(alpha = 0.2f),
            ),
        )
    }
}
