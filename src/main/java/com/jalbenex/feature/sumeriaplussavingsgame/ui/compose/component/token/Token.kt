/*
 * Draws a savings-game token as a bitmap with an optional balance label centred on top, and
 * previews its variants. Token stacks the chosen drawable and the label inside a Box. The alpha
 * modifier fades both image and label, while rotation tilts only the label. The click modifier is
 * attached even when onClick is null, in which case a tap does nothing.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R

@Composable
fun Token(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    generic: Boolean = false,
    balance: Int? = null,
    alpha: Float = 1f,
    rotation: Float = 0f,
    onClick: (() -> Unit)? = null,
) = Box(
    modifier = modifier
        .alpha(alpha)
        .noRippleClickable {
            onClick?.invoke()
        },
    contentAlignment = Alignment.Center,
) {
    Image(
        bitmap = ImageBitmap.imageResource(
            id = when {
                // highlighted is checked first, so a token with both highlighted and generic set
                // shows the highlight drawable.
                highlighted -> R.drawable.token_highlight
                generic -> R.drawable.token_generic
                else -> R.drawable.token
            }
        ),
        contentDescription = null,
    )
    // A null balance draws the image alone, as in the generic preview, while a balance of 0 still
    // shows a label.
    if (balance != null) {
        Text(
            text = BalanceFormat(balance.toFloat())
                .formatBalance(),
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer {
                    // graphicsLayer translation is in pixels, so this lifts the label 4 px and
                    // rotates it about its centre without changing layout size.
                    translationY = -4f
                    rotationZ = rotation
                },
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
        )
    }
}

@Preview
@Composable
fun TokenPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Token(
            balance = 2,
        )
        Token(
            balance = 10,
            highlighted = true,
        )
        Token(
            generic = true,
        )
        // Shows the faded state, with image and label drawn at 30 percent opacity.
        Token(
            balance = 2,
            alpha = 0.3f,
        )
    }
}
