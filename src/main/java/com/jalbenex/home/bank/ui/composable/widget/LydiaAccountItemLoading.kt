/*
 * Composable content for an AnimatedContent slot that switches on isPrefetching. It shows a small
 * spinner while prefetching, and otherwise a card icon that responds to taps. Both branches leave
 * an extra xs of space on the end side.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Animated content of the account item.
 * Shows a progress indicator when isPrefetching, otherwise a clickable card icon.
 */
internal class LydiaAccountItemLoading(
    private val onClick: () -> Unit,
    private val index: Int,
) {
    @Composable
    fun AnimatedContentScope.showLoadingOrIcon(isPrefetching: Boolean) {
        if (isPrefetching) {
            // Order sets the footprint: 1dp padding all round, then xs at the end, then an xs
            // square for the spinner itself. With xs = 8dp, the result is 18dp wide and 10dp tall,
            // and the stroke is 1dp.
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .padding(all = 1.dp)
                        .padding(end = ElectrumTheme.spacers.xs)
                        .size(ElectrumTheme.spacers.xs),
                color = ElectrumTheme.colors.background.neutral.z0,
                strokeWidth = 1.dp,
            )
        } else {
            // The click handler sits before the paddings, so the whole padded area responds to
            // taps. The end gets xs twice, and fillMaxHeight stretches the icon to the height
            // available.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_card_size_24_orientation_horizontal_face_front),
                contentDescription = null,
                modifier =
                    Modifier
                        .debounceClickable(onClick = { onClick() })
                        .padding(horizontal = ElectrumTheme.spacers.xs)
                        .padding(end = ElectrumTheme.spacers.xs)
                        .fillMaxHeight(),
                tint = ElectrumTheme.colors.text.primary,
            )
        }
    }
}
