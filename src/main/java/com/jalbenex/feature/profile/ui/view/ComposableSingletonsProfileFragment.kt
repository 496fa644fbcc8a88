/*
 * Holds a reusable lazy-list item body that draws only a vertical gap, its height taken from the
 * theme's extra-small spacer.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal val contentLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(ElectrumTheme.spacers.xs))
}
