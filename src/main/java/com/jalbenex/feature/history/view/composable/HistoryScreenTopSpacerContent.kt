package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Spacer list item padded at the top with the theme spacing.
 */
internal object HistoryScreenTopSpacerContent {
    /**
     * Spacer has no size of its own, so the top padding alone sets its height.
     */
    val renderTopSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(top = ElectrumTheme.spacers.value))
    }
}
