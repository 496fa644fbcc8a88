/*
 * Defines two lazy list item contents for the savings solutions screen: a fixed blank gap and a
 * help text block in secondary color and semi-bold body type.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.savingsmethod

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Kept in a top-level val, so every use passes the same lambda instance. The 60 dp size is fixed
 * rather than taken from the theme spacers.
 */
private val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(60.dp))
}

private val helpTextLambda: @Composable LazyItemScope.() -> Unit = {
    Box {
        // Two chained padding calls apply large vertical and medium horizontal insets from the
        // theme.
        Text(
            text = stringResource(id = com.jalbenex.feature.onboardingsumeriaplus.impl.R.string.onboarding_savings_solutions_help_text),
            modifier = Modifier
                .padding(vertical = ElectrumTheme.spacers.l)
                .padding(horizontal = ElectrumTheme.spacers.m),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.semiBold
        )
    }
}
