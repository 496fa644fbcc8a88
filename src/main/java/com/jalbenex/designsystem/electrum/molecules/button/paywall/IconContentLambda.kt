/*
 * Renders a sample paywall button in Icon mode with the filled lock drawable.
 */
package com.jalbenex.designsystem.electrum.molecules.button.paywall

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R

@Composable
internal fun IconContentLambda() {
    PayWallButton(
        type = PayWallButtonType.Icon(
            iconRes = R.drawable.ic_lock_filled
        ),
    )
}
