/*
 * Holds a composable lambda that shows the theme's corner radius scale as one Row of preview
 * items, from XS to XL. Each item is given a label, a number and a shape read from
 * ElectrumTheme.radius when the lambda runs.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsElectrumRadiusKt {
    @JvmField
    internal var `lambda-1`: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(ElectrumTheme.spacers.s),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Label, value and shape are three separate inputs that must name the same token, for
            // example XS pairs radius.xs with radius.xsShape; mixing them would show a number that
            // does not match the drawn corner.
            ElectrumRadiusItemPreview("XS", ElectrumTheme.radius.xs.value, ElectrumTheme.radius.xsShape)
            ElectrumRadiusItemPreview("S", ElectrumTheme.radius.s.value, ElectrumTheme.radius.sShape)
            ElectrumRadiusItemPreview("SM", ElectrumTheme.radius.sm.value, ElectrumTheme.radius.smShape)
            ElectrumRadiusItemPreview("M", ElectrumTheme.radius.m.value, ElectrumTheme.radius.mShape)
            ElectrumRadiusItemPreview("ML", ElectrumTheme.radius.ml.value, ElectrumTheme.radius.mlShape)
            ElectrumRadiusItemPreview("L", ElectrumTheme.radius.l.value, ElectrumTheme.radius.lShape)
            ElectrumRadiusItemPreview("XL", ElectrumTheme.radius.xl.value, ElectrumTheme.radius.xlShape)
        }
    }
}
