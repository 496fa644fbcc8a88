package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Represents a lazy item that renders content with horizontal padding.
 *
 * The content receives a full-width modifier with horizontal padding, item placement
 * animation, top spacing and a lowered z-index.
 *
 * @param content Composable UI content, invoked with the prepared modifier
 * @param startPadding Horizontal padding applied around the content
 */
internal class PaddedContentItem(
    private val content: @Composable Modifier.() -> Unit,
    private val startPadding: Dp,
) {

    /**
     * Renders the padded content within a lazy item scope.
     *
     * @receiver LazyItemScope for lazy layout composition
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.renderPaddedContent() {
        // Order matters: horizontal padding comes before fillMaxWidth, so the content spans the
        // full width minus startPadding on each side. The top spacing sits inside the animated
        // node, so it moves with the item. A z-index of -1 draws it beneath sibling items while
        // they animate.
        Modifier
            .padding(horizontal = startPadding)
            .fillMaxWidth()
            .animateItem(fadeInSpec = null, fadeOutSpec = null)
            .padding(top = ElectrumTheme.spacers.ml)
            .zIndex(-1F)
            .content()
    }
}
