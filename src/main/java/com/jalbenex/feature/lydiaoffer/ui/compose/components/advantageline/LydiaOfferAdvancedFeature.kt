/*
 * Draws one advanced-feature line of an offer: an icon followed by the feature's label, in a row
 * on a themed surface. LydiaPlanAdvancedFeature supplies only the label text here. AdvantageState
 * supplies every visual choice: the icon, its color filter, and the text color, font, decoration
 * and style. This lets the same feature appear in different states. The preview wraps it in
 * ElectrumTheme, which the theme lookups read from.
 */
package com.jalbenex.feature.lydiaoffer.ui.compose.components.advantageline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaPlanAdvancedFeature

@Composable
fun LydiaOfferAdvancedFeature(
    feature: LydiaPlanAdvancedFeature,
    advantageState: AdvantageState,
    shape: Shape = RectangleShape,
    modifier: Modifier = Modifier
) {
    // The surface takes the neutral z0 background color and the caller's shape, which is
    // rectangular by default.
    ElectrumTheme.colors.background
        .neutral
        .z0.let {
            Surface(color = it, shape = shape) {
                // One spacing value m pads start, end and bottom but not the top. The caller's
                // modifier applies to the row, not to the surface.
                ElectrumTheme.spacers.m.let {
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(start = it, end = it, bottom = it),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is sized to the same m spacing, and its resource id and tint
                        // come from the state.
                        Image(
                            painter = painterResource(advantageState.iconResId),
                            contentDescription = "icon",
                            modifier = Modifier.size(ElectrumTheme.spacers.m),
                            colorFilter = advantageState.colorFilter
                        )
                        // Horizontal s padding separates the label from the icon, and
                        // feature.label is a string resource id resolved here.
                        Text(
                            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.s),
                            text = stringResource(feature.label),
                            color = advantageState.textColor,
                            fontFamily = advantageState.fontFamily,
                            textDecoration = advantageState.textDecoration,
                            style = advantageState.textStyle
                        )
                    }
                }
            }
        }
}

@Composable
@Preview
private fun PLydiaOfferAdvantageComposablePreview() {
    ElectrumTheme {
        // Only the feature's label is displayed, and its url resource is not read by this
        // composable.
        LydiaOfferAdvancedFeature(
            feature = LydiaPlanAdvancedFeature(
                label = com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_offer_standard_and_plus_account_advanced_feature_six,
                url = com.jalbenex.feature.lydiaoffer.impl.R.string.lydia_offer_account_advanced_feature_six_url,
            ),
            advantageState = AdvantageState.UnlockLockAdvantage
        )
    }
}
