/*
 * Renders a full-width rounded card with a cropped picture whose lower half fades to black, and
 * lays price badges and a description over it. The Box stacks the Image and an overlay Column. The
 * overlay takes its size from the Box, which the Image sizes, so the badges and text always sit on
 * the picture. The badges depend on planPriceType: free plans get a fixed label, and other plans
 * get their formatted price, which promo-code plans show struck through next to a promo-code
 * badge.
 */
package com.jalbenex.feature.lydiaoffer.ui.compose.components.picturecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.jalbenex.designsystem.electrum.organism.PriceCardComposable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.domain.model.PlanPriceType
import com.jalbenex.feature.lydiaoffer.impl.R

@Composable
fun PictureCard(
    painter: Painter,
    description: String,
    planPriceType: PlanPriceType,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = ElectrumTheme.radius.lShape
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painter,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithCache {
                        // Transparent-to-black gradient over the lower half of the picture
                        val gradient = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black
                            ),
                            size.height / 2,
                            size.height
                        )
                        // drawWithCache rebuilds the brush only when the size changes, while this
                        // lambda runs on every draw. For a 400 px tall picture the brush runs from
                        // y=200 (transparent) to y=400 (black). Multiply leaves the top half as it
                        // is and darkens the picture more and more toward the bottom edge.
                        onDrawWithContent {
                            // The picture must be drawn before the rectangle, because Multiply
                            // blends with what is already drawn underneath.
                            drawContent()
                            drawRect(
                                brush = gradient,
                                blendMode = BlendMode.Multiply
                            )
                        }
                    },
                contentScale = ContentScale.Crop,
                contentDescription = "",
            )

            // matchParentSize gives this Column the Box's size without making the Box grow, so the
            // picture alone sets the card's height. SpaceBetween keeps the price row at the top
            // and the description at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val spacers = ElectrumTheme.spacers
                Row(
                    modifier = Modifier.padding(spacers.m),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically


                ) {
                    // Free plans show only the fixed string resource and never the formatted price
                    // or a promo badge.
                    if (planPriceType.isFree) {
                        PriceCardComposable(
                            stringResource(
                                R.string.lydia_offer_free_picture_card_price
                            )
                        )
                    } else {
                        // If formatPrice returns null, no badge is shown at all, not even the
                        // promo-code one.
                        planPriceType.formatPrice()?.let {
                            PriceCardComposable(
                                text = it,
                                decoration = if (planPriceType is PlanPriceType.PromoCode || planPriceType is PlanPriceType.StudentAndPromoCode) TextDecoration.LineThrough else TextDecoration.None,
                            )


                            // This repeats the type check that picked the strike-through above, so
                            // the promo badge only appears next to a crossed-out price. The badge
                            // is skipped when promoCode is null, and its value is read as a string
                            // resource id.
                            if (planPriceType is PlanPriceType.PromoCode || planPriceType is PlanPriceType.StudentAndPromoCode) {
                                planPriceType.promoCode?.let { promoCode ->
                                    PriceCardComposable(
                                        stringResource(promoCode),
                                        modifier = Modifier.padding(
                                            start = spacers.s
                                        )
                                    )
                                }
                            }
                        }
                    }

                }

                // The 0.6 width fraction keeps the description to 60% of the card width, centred,
                // and with three lines at most.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .padding(spacers.m),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The opposite text colour is set against the darkened lower part of the
                    // picture.
                    Text(
                        description,
                        color = ElectrumTheme.colors.text.opposite.primary,
                        maxLines = 3,
                        style = ElectrumTheme.typography.headLine2
                    )
                }

            }


        }
    }
}
