/*
 * Provides a lazy-list item lambda that shows one help paragraph from string resources, centered,
 * in the theme's secondary text color and small regular type. Because it is a val on an object,
 * every reference gets the same lambda instance.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R

/**
 * Automatic Savings Help Text Content
 */
object AutomaticSavingsHelpTextContent {
    /**
     * The LazyItemScope receiver means this runs only where such a scope exists, e.g. as the
     * content of a lazy list item.
     */
    val showHelpText: @Composable LazyItemScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The two padding calls set different axes: large spacing above and below, medium
            // spacing on the left and right.
            Text(
                text = stringResource(R.string.automatic_savings_help_text),
                modifier = Modifier
                    .padding(vertical = ElectrumTheme.spacers.l)
                    .padding(horizontal = ElectrumTheme.spacers.m),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.small.regular,
            )
        }
    }
}
