/*
 * Shows the shimmer history row inside Compose by inflating ItemHistoryShimmerV2Binding in an
 * AndroidView.
 */
package com.jalbenex.feature.history.view.viewholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.feature.history.impl.databinding.ItemHistoryShimmerV2Binding

@Composable
fun HistoryItemShimmerCompose(modifier: Modifier = Modifier) {
    // AndroidView calls the factory once to create the view. The modifier then places and sizes
    // that inflated root.
    AndroidView(
        factory = { context ->
            getLayoutInflater(context)
                .let(ItemHistoryShimmerV2Binding::inflate)
                .root
        },
        modifier = modifier
    )
}
