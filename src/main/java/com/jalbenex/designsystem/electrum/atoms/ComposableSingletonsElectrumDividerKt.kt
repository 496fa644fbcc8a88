package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsElectrumDividerKt {
    /**
     * The Column background sits behind all three dividers, so their own colors are always judged
     * against it. All three share the padding e(). Thickness reuses a spacer token, h().
     */
    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(ElectrumTheme.colors.c().d().c()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Simple
            divider(padding = ElectrumTheme.spacers.e())
            // Color
            divider(
                padding = ElectrumTheme.spacers.e(),
                color = ElectrumTheme.colors.c().g().c()
            )
            // Thickness
            divider(
                thickness = ElectrumTheme.spacers.h(),
                padding = ElectrumTheme.spacers.e(),
                color = ElectrumTheme.colors.f().i().c()
            )
        }
    }
}
