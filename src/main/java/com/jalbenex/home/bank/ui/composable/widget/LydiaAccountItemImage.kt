/*
 * Composable content for an AnimatedContent slot: an image that responds to taps, pinned to the
 * end of the enclosing Box. The BoxScope is captured at construction because align is only
 * reachable through that scope.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Animated image content of the account item.
 * Shows the clickable image, aligned to the end of the box, when isPrefetching is true.
 */
internal class LydiaAccountItemImage(
    private val boxScope: BoxScope,
    private val onClick: () -> Unit,
    private val index: Int,
    private val imageRes: Int,
) {
    @Composable
    fun AnimatedContentScope.showImage(isPrefetching: Boolean) {
        // When isPrefetching is false, nothing is emitted, so the slot is empty.
        if (isPrefetching) {
            Image(
                bitmap = ImageBitmap.imageResource(imageRes),
                contentDescription = null,
                modifier =
                    with(boxScope) {
                        // Modifier order matters. Align comes first; the click handler is placed
                        // before both paddings, so the padded area also reacts to taps. The end
                        // side receives xs twice, once from the horizontal padding and once from
                        // the end padding. With xs = 4dp, that gives 4dp at the start and 8dp at
                        // the end.
                        Modifier
                            .align(Alignment.CenterEnd)
                    }.debounceClickable(onClick = { onClick() })
                        .padding(horizontal = ElectrumTheme.spacers.xs)
                        .padding(end = ElectrumTheme.spacers.xs)
                        .fillMaxHeight(),
            )
        }
    }
}
