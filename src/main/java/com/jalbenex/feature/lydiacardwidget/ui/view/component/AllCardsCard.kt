/*
 * Draws the all_cards drawable with a null content description, which marks it as decorative for
 * accessibility services; the caller's modifier sets its size and placement.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalbenex.feature.lydiacardwidget.impl.R

/** The stacked "all cards" artwork. */
@Composable
fun AllCardsCard(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.all_cards),
        contentDescription = null,
        modifier = modifier,
    )
}
