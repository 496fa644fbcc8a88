/*
 * Renders a text-and-icon paywall button sample labelled "Text" with the filled lock icon; it
 * differs from the plain sample only by setting smallPadding to true.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R

@Composable
internal fun TextWithIconEnabledContentLambda() {
    PayWallButton(
        type = PayWallButtonType.TextWithIcon(
            text = "Text",
            iconRes = R.drawable.ic_lock_filled,
            smallPadding = true
        ),
    )
}
