/*
 * Supplies the default set of corner radii and a preview grid that draws each radius as a rounded
 * tile labelled with its size in dp. defaultElectrumRadius pairs each size slot with a numeric
 * radius and a matching shape from ElectrumDefaultRadius. The preview reads those same slots back
 * through ElectrumTheme.radius, so it shows whatever radii the theme provides.
 */
@file:JvmName("ElectrumRadiusKt")

package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Draws one tile whose shaded background takes the given shape. The label truncates the float, so
 * a value of 2.5 would show as 2dp.
 */
@Composable
fun ElectrumRadiusItemPreview(name: String, value: Float, valueShape: RoundedCornerShape) {
    // Padding comes before background, so the s spacer becomes a margin outside the shaded shape
    // and separates neighbouring tiles.
    Box(
        modifier = Modifier
            .padding(ElectrumTheme.spacers.s)
            .background(ElectrumTheme.colors.background.neutral.z0, valueShape)
    ) {
        // Inner padding keeps the two-line label clear of the rounded corners.
        Text(
            text = "$name\n${value.toInt()}dp",
            modifier = Modifier.padding(ElectrumTheme.spacers.s),
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

@Preview
@Composable
fun ElectrumRadiusPreview() {
    ElectrumTheme(false) {
        // Three fixed columns hold the seven tiles as rows of 3, 3 and 1.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(ElectrumTheme.spacers.s)
        ){
            item {
                // The name is fixed text while the dp line comes from the theme, so the two only
                // agree while the theme keeps these defaults.
                ElectrumRadiusItemPreview("Radius2", ElectrumTheme.radius.xs.value, ElectrumTheme.radius.xsShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius4", ElectrumTheme.radius.s.value, ElectrumTheme.radius.sShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius6", ElectrumTheme.radius.sm.value, ElectrumTheme.radius.smShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius8", ElectrumTheme.radius.m.value, ElectrumTheme.radius.mShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius12", ElectrumTheme.radius.ml.value, ElectrumTheme.radius.mlShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius16", ElectrumTheme.radius.l.value, ElectrumTheme.radius.lShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius24", ElectrumTheme.radius.xl.value, ElectrumTheme.radius.xlShape)
            }
        }
    }
}

/**
 * The slots map to the numbered constants xs 2, s 4, sm 6, m 8, ml 12, l 16 and xl 24. Each slot's
 * size and shape come from the same number, which keeps them matched. The arguments are named, so
 * their order, with s before xs, has no effect.
 */
fun defaultElectrumRadius(): ElectrumRadius {
    return ElectrumRadius(
        s = ElectrumDefaultRadius.radius4,
        sShape = ElectrumDefaultRadius.shape4,
        xs = ElectrumDefaultRadius.radius2,
        xsShape = ElectrumDefaultRadius.shape2,
        sm = ElectrumDefaultRadius.radius6,
        smShape = ElectrumDefaultRadius.shape6,
        m = ElectrumDefaultRadius.radius8,
        mShape = ElectrumDefaultRadius.shape8,
        ml = ElectrumDefaultRadius.radius12,
        mlShape = ElectrumDefaultRadius.shape12,
        l = ElectrumDefaultRadius.radius16,
        lShape = ElectrumDefaultRadius.shape16,
        xl = ElectrumDefaultRadius.radius24,
        xlShape = ElectrumDefaultRadius.shape24,
    )
}
