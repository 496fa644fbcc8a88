/*
 * Layers a card number as text over the subscription_card drawable, inside a Box shaped by the
 * caller's modifier.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacardwidget.impl.R

/** The subscription card artwork with the card number written at its bottom start. */
@Composable
fun SubscriptionCard(modifier: Modifier = Modifier, cardNumber: String) {
    Box(modifier = modifier) {
        // Drawn first, so the text after it sits on top. It has no modifier, so it keeps its
        // intrinsic size and sizes the Box unless the caller's modifier constrains it.
        Image(
            painter = painterResource(R.drawable.subscription_card),
            contentDescription = null,
        )
        // Pinned to the Box's bottom start and inset by the theme's s spacer. The number is shown
        // exactly as passed, with no formatting or masking.
        Text(
            text = cardNumber,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(ElectrumTheme.spacers.s),
            style = ElectrumTheme.typography.body.regular,
        )
    }
}
