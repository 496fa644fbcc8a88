/*
 * Renders one paywall feature as a rounded, shadowed card with a circular tinted icon on the left
 * and a title over a description on the right. Colours, spacing and text styles all come from
 * ElectrumTheme. The elevation argument scales only the shadow depth. The preview at the end
 * stacks three cards so flat and raised versions can be compared.
 */
package com.jalbenex.feature.paywall.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The elevation parameter has no unit. It is a multiplier turned into a shadow size below, so 0f
 * gives a flat card with no shadow.
 */
@Composable
fun PayWallFeatureInterstitialItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @DrawableRes iconRes: Int,
    elevation: Float = 1f,
) {
    val shape = RoundedCornerShape(8.dp)
    // Float.toDp treats elevation * 6 as pixels and divides by the screen density. For example,
    // elevation 1f gives 6px, which is 2dp at density 3 or 3dp at density 2, so the shadow is
    // thinner on denser screens.
    val elevationDp = with(LocalDensity.current) {
        (elevation * 6).toDp()
    }
    // The 6dp padding comes first, so that margin lies outside both the shadow and the fill. The
    // background follows the shadow with the same shape, so the card's fill matches the shadow
    // outline, and clip = true keeps the content inside the rounded corners.
    Box(
        modifier = modifier
            .padding(6.dp)
            .shadow(
                elevation = elevationDp,
                shape = shape,
                clip = true,
                ambientColor = Color.Black.copy(alpha = 0.4f),
                spotColor = Color.Black.copy(alpha = 0.4f)
            )
            .background(color = ElectrumTheme.colors.background.neutral.z0, shape = shape)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ElectrumTheme.spacers.m,
                    vertical = ElectrumTheme.spacers.s,
                )
                .fillMaxWidth()
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The disc is filled with the primary text colour, and the icon inside is tinted with
            // the card's background colour. This gives an inverted badge. CenterVertically
            // overrides the Row's Top alignment for this child only.
            Box(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.xxl)
                    .clip(CircleShape)
                    .background(color = ElectrumTheme.colors.text.primary)
                    .align(alignment = Alignment.CenterVertically)
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // matchParentSize makes the image fill the disc, and the padding after it insets
                // the drawing by 6dp. The null contentDescription means accessibility services
                // skip the icon.
                Image(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(6.dp)
                    ,
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = ElectrumTheme.colors.background.neutral.z0)
                )
            }
            // This column is also centred vertically, so the icon and the text stay level even
            // though the Row asks for Top.
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = ElectrumTheme.spacers.m)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // softWrap = false together with maxLines = 1 keeps every title on one line and
                // ends overflow with an ellipsis, so long text never makes the card taller.
                Text(
                    style = ElectrumTheme.typography.headLine1.copy(color = ElectrumTheme.colors.text.primary),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(height = ElectrumTheme.spacers.xxs))
                // The description follows the same single-line, ellipsized rule as the title.
                Text(
                    style = ElectrumTheme.typography.body.regular.copy(color = ElectrumTheme.colors.text.primary),
                    text = description,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PayWallFeatureItemPreview() {
    // The three previews use elevations 0, 1 and 0, which places a raised card between two flat
    // ones.
    Column(

    ) {
        PayWallFeatureInterstitialItem(
            modifier = Modifier,
            title = "Feature",
            description = "Feature description",
            iconRes = R.drawable.ic_app_lydia_black,
            elevation = 0f
        )
        PayWallFeatureInterstitialItem(
            modifier = Modifier,
            title = "Feature",
            description = "Feature description",
            iconRes = R.drawable.ic_app_lydia_black,
            elevation = 1f
        )
        PayWallFeatureInterstitialItem(
            modifier = Modifier,
            title = "Feature",
            description = "Feature description",
            iconRes = R.drawable.ic_app_lydia_black,
            elevation = 0f
        )
    }
}
