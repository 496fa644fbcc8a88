/*
 * Builds a scrollable page of corner radius tokens, stored in radiusPreview as a Composable lambda
 * that takes the caller's Modifier. For each tier it passes the label, the size's value and the
 * shape to ElectrumRadiusItemPreview.
 */
package com.jalbenex.feature.styleguide.view.token

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.atoms.ElectrumRadiusItemPreview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Padding is applied before verticalScroll, so the m margin stays fixed around the viewport and is
 * not painted by the z0 background. The background comes after the scroll, so it covers the full
 * scrolled content. The colors page orders these the other way, with padding inside the scroll.
 */
val radiusPreview = @Composable { modifier: Modifier ->
    Column(
        modifier = modifier
            .padding(ElectrumTheme.spacers.m)
            .verticalScroll(rememberScrollState())
            .background(ElectrumTheme.colors.background.neutral.z0)
    ) {

        // Each ElectrumRadiusItemPreview takes a label, then the size and shape of the same tier. Tiers run XS to
        // XL, split four and three across two rows.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ElectrumRadiusItemPreview("XS", ElectrumTheme.radius.xs.value, ElectrumTheme.radius.xsShape)
            ElectrumRadiusItemPreview("S", ElectrumTheme.radius.s.value, ElectrumTheme.radius.sShape)
            ElectrumRadiusItemPreview("SM", ElectrumTheme.radius.sm.value, ElectrumTheme.radius.smShape)
            ElectrumRadiusItemPreview("M", ElectrumTheme.radius.m.value, ElectrumTheme.radius.mShape)
        }

        // The second Row holds the three largest tiers. Unlike the colors page, no Spacer sits
        // between the Rows here.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ElectrumRadiusItemPreview("ML", ElectrumTheme.radius.ml.value, ElectrumTheme.radius.mlShape)
            ElectrumRadiusItemPreview("L", ElectrumTheme.radius.l.value, ElectrumTheme.radius.lShape)
            ElectrumRadiusItemPreview("XL", ElectrumTheme.radius.xl.value, ElectrumTheme.radius.xlShape)
        }
    }
}
