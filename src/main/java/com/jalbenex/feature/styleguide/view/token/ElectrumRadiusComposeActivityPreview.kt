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
import com.jalbenex.designsystem.electrum.atoms.RadiusItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Here padding comes before verticalScroll, the reverse of the colors preview. The margin stays
 * fixed outside the scrolling area, and the z0 background fills only the area inside it.
 */
val radiusPreview = @Composable { modifier: Modifier ->
    Column(
        modifier = modifier
            .padding(ElectrumTheme.spacers.m)
            .verticalScroll(rememberScrollState())
            .background(ElectrumTheme.colors.background.neutral.z0)
    ) {

        // Each RadiusItem takes a label, then the size and shape of the same tier. Tiers run XS to
        // XL, split four and three across two rows.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RadiusItem("XS", ElectrumTheme.radius.xs, ElectrumTheme.radius.xsShape)
            RadiusItem("S", ElectrumTheme.radius.s, ElectrumTheme.radius.sShape)
            RadiusItem("SM", ElectrumTheme.radius.sm, ElectrumTheme.radius.smShape)
            RadiusItem("M", ElectrumTheme.radius.m, ElectrumTheme.radius.mShape)
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            RadiusItem("ML", ElectrumTheme.radius.ml, ElectrumTheme.radius.mlShape)
            RadiusItem("L", ElectrumTheme.radius.l, ElectrumTheme.radius.lShape)
            RadiusItem("XL", ElectrumTheme.radius.xl, ElectrumTheme.radius.xlShape)
        }
    }
}
