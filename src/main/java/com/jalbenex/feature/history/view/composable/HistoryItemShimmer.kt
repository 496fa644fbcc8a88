/*
 * Embeds an XML shimmer row layout in Compose through AndroidView, inflating it with view binding.
 * The flags choose the dark or light layout, show or hide the dot, and set the side padding. All
 * three are read only inside factory, which AndroidView runs when it creates the view.
 */
package com.jalbenex.feature.history.view.composable

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.jalbenex.core.extension.getDimension
import com.jalbenex.core.extension.layoutInflater
import com.jalbenex.core.extension.setHorizontalPadding
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.impl.databinding.ItemHistoryDarkShimmerV2Binding
import com.jalbenex.feature.history.impl.databinding.ItemHistoryShimmerV2Binding

@Composable
internal fun HistoryItemShimmer(
    modifier: Modifier = Modifier,
    showDot: Boolean = true,
    addSpacing: Boolean = true,
    isDark: Boolean = false

) {
    AndroidView(factory = { context ->
        val binding = if (isDark) {
            ItemHistoryDarkShimmerV2Binding.inflate(context.layoutInflater).root
        } else {
            ItemHistoryShimmerV2Binding.inflate(context.layoutInflater).root
        }

        binding.apply {
            // GONE rather than INVISIBLE, so a hidden dot takes no space in the row.
            findViewById<View>(R.id.item_history_shimmer_dot)
                .visibility = if (showDot) View.VISIBLE else View.GONE

            rootView.setHorizontalPadding(
                if (addSpacing)
                    context.getDimension(com.jalbenex.designsystem.R.dimen.spacer_sm).toInt()
                else 0
            )
        }
    }, modifier = modifier)
}
