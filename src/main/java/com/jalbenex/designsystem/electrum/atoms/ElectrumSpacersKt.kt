/*
 * Supplies the default spacing scale and a preview that lists each spacer as a label beside a
 * brand-colored square of that size. defaultElectrumSpacers fills ElectrumSpacers with fixed dp
 * values. The preview reads the ten slots back through ElectrumTheme.spacers and stacks one row
 * per slot.
 */
@file:JvmName("ElectrumSpacersKt")

package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Preview
@Composable
fun BankAppElectrumSpacersPreview(){
    ElectrumTheme(false) {
        Column {
            ElectrumSpacerPreview("XXS", ElectrumTheme.spacers.xxs)
            ElectrumSpacerPreview("XS", ElectrumTheme.spacers.xs)
            ElectrumSpacerPreview("S", ElectrumTheme.spacers.s)
            ElectrumSpacerPreview("SM", ElectrumTheme.spacers.sm)
            ElectrumSpacerPreview("M", ElectrumTheme.spacers.m)
            ElectrumSpacerPreview("ML", ElectrumTheme.spacers.ml)
            ElectrumSpacerPreview("L", ElectrumTheme.spacers.l)
            ElectrumSpacerPreview("XL", ElectrumTheme.spacers.xl)
            ElectrumSpacerPreview("XXL", ElectrumTheme.spacers.xxl)
            ElectrumSpacerPreview("XXXL", ElectrumTheme.spacers.xxxl)
        }
    }
}

/**
 * Renders one row, with a fixed-width label followed by a square whose side equals the spacer. For
 * example, S shows "S - 12dp" next to a 12 by 12 square.
 */
@Composable
fun ElectrumSpacerPreview(name: String, value: Dp){
    // Vertical xxs padding leaves a small gap between stacked rows so the squares do not touch.
    Row (
        modifier = androidx.compose.ui.Modifier.padding(vertical = ElectrumTheme.spacers.xxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ){
        // The 100dp width gives every label the same column, so all squares start at the same x
        // position. toInt truncates any fractional dp.
        Text(
            text = "$name - ${value.value.toInt()}dp",
            modifier = Modifier.width(100.dp),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.regular
        )
        // size sets both width and height, so the spacer becomes a visible square.
        Spacer(
            Modifier
                .size(value)
                .background(ElectrumTheme.colors.brand.primary)
        )
    }
}

/**
 * The scale grows by 4dp from 4 to 24, then by 8dp from 24 to 56.
 */
fun defaultElectrumSpacers(): ElectrumSpacers {
    return ElectrumSpacers(
        xxs = 4.dp,
        xs = 8.dp,
        s = 12.dp,
        sm = 16.dp,
        m = 20.dp,
        ml = 24.dp,
        l = 32.dp,
        xl = 40.dp,
        xxl = 48.dp,
        xxxl = 56.dp,
    )
}
