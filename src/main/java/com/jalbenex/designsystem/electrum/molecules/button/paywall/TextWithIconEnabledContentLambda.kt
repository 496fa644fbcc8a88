package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R

/**
 * Same text and lock icon as the TextWithIcon sample, but with smallPadding set to true.
 */
@Composable
internal fun TextWithIconEnabledContentLambda() {
    PayWallButton(
        paywallButtonType = PayWallButtonType.TextWithIcon(
            text = "Text",
            icon = R.drawable.ic_lock_filled,
            smallPadding = true
        ),
    )
}
