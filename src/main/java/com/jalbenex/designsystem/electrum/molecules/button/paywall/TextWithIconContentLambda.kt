/*
 * Renders a sample TextWithIcon paywall button labelled "Text" with the filled lock icon, passing
 * no padding or append flags.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R

@Composable
internal fun TextWithIconContentLambda() {
    PayWallButton(
        type = PayWallButtonType.TextWithIcon(
            text = "Text",
            iconRes = R.drawable.ic_lock_filled
        ),
    )
}
