/*
 * Draws the ephemeral_card drawable as a decorative image with no content description. Its size
 * and placement come entirely from the caller's modifier.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalbenex.feature.lydiacardwidget.impl.R

/** The one-payment (ephemeral) card artwork. */
@Composable
fun OTPCard(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ephemeral_card),
        contentDescription = null,
        modifier = modifier,
    )
}
