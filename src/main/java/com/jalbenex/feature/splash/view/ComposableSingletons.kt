package com.jalbenex.feature.splash.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// List item that adds a vertical gap of twice the theme spacing
internal val doubleSpacingItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(ElectrumTheme.spacers.xs * 2))
}
