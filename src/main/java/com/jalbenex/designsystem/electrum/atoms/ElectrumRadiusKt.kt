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
 * Renders one radius token as a tile whose background is clipped to valueShape, so the rounded
 * corners show the radius. The label truncates the value, so 2.5f would read "2dp".
 */
@Composable
fun ElectrumRadiusItemPreview(name: String, value: Float, valueShape: RoundedCornerShape) {
    // Padding comes before background, so the spacing sits outside the tinted area and keeps tiles
    // apart.
    Box(
        modifier = Modifier
            .padding(ElectrumTheme.spacers.s)
            .background(ElectrumTheme.colors.background.neutral.z0, valueShape)
    ) {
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
        // With three fixed columns the seven tokens fill two full rows and leave one tile on a
        // third.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(ElectrumTheme.spacers.s)
        ){
            item {
                // The number and the shape come from separate fields, so both must name the same
                // token or the label will not match the drawn corner.
                ElectrumRadiusItemPreview("Radius2", ElectrumTheme.radius.xs.value, ElectrumTheme.radius.xsShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius4", ElectrumTheme.radius.xs.value, ElectrumTheme.radius.xsShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius6", ElectrumTheme.radius.s.value, ElectrumTheme.radius.sShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius8", ElectrumTheme.radius.s.value, ElectrumTheme.radius.sShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius12", ElectrumTheme.radius.sm.value, ElectrumTheme.radius.smShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius16", ElectrumTheme.radius.m.value, ElectrumTheme.radius.mShape)
            }
            item {
                ElectrumRadiusItemPreview("Radius24", ElectrumTheme.radius.l.value, ElectrumTheme.radius.lShape)
            }
        }
    }
}

/**
 * Builds ElectrumRadius from the ElectrumDefaultRadius values. Named arguments make the listing
 * order, with radius4 first, irrelevant.
 */
fun defaultElectrumRadius(): ElectrumRadius {
    return ElectrumRadius(
        radius4 = ElectrumDefaultRadius.radius4,
        shape4 = ElectrumDefaultRadius.shape4,
        radius2 = ElectrumDefaultRadius.radius2,
        shape2 = ElectrumDefaultRadius.shape2,
        radius6 = ElectrumDefaultRadius.radius6,
        shape6 = ElectrumDefaultRadius.shape6,
        radius8 = ElectrumDefaultRadius.radius8,
        shape8 = ElectrumDefaultRadius.shape8,
        radius12 = ElectrumDefaultRadius.radius12,
        shape12 = ElectrumDefaultRadius.shape12,
        radius16 = ElectrumDefaultRadius.radius16,
        shape16 = ElectrumDefaultRadius.shape16,
        radius24 = ElectrumDefaultRadius.radius24,
        shape24 = ElectrumDefaultRadius.shape24,
    )
}
