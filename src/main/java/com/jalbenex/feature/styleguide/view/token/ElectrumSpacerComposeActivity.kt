/*
 * Shows the theme's spacer tokens as a scrollable reference list, one bordered row per token from
 * xxs to xxxl. onCreate wraps everything in ElectrumTheme so that every ElectrumTheme.spacers,
 * colors and typography read inside resolves against that theme. The sub-page scaffold supplies
 * the title bar and a modifier for its content area. The LazyColumn then calls drawSpacer once per
 * token, passing the same token both as label text and as bar width.
 */
package com.jalbenex.feature.styleguide.view.token

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumSpacerComposeActivity : Hilt_ElectrumSpacerComposeActivity() {

    // One row: the token label followed by a bar as wide as the spacer value.
    @Composable
    private fun drawSpacer(label: String, size: Dp) {
        // The height is fixed at 70.dp, and the xs padding applies inside the border, so the bar's
        // height is 70.dp minus twice xs. For example, with xs at 4.dp the bar would be 62.dp
        // tall.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .border(1.dp, ElectrumTheme.colors.background.neutral.z2, ElectrumTheme.radius.mShape)
                .padding(ElectrumTheme.spacers.xs),
        ) {
            // The label keeps its own width plus sm end padding. Each bar therefore starts right
            // after its label, so bars in different rows do not share a left edge.
            Text(
                text = label,
                modifier = Modifier.padding(end = ElectrumTheme.spacers.sm),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.semiBold
            )
            // An exact width makes the bar's length equal the token value. fillMaxHeight stretches
            // it to the row's padded height, not to the full 70.dp.
            Box(modifier = Modifier
                .width(size)
                .fillMaxHeight()
                .background(ElectrumTheme.colors.background.highlight.z0))
        }
    }

    /**
     * super.onCreate runs before setContent so the Hilt base and activity are set up before any
     * composition starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                // Back delegates to the dispatcher, so the toolbar arrow and the system back
                // gesture go through the same handling.
                ElectrumSubPageStringScaffold(
                    title = "Electrum Spacer",
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                ) { modifier ->
                    LazyColumn(
                        modifier = modifier
                            .padding(horizontal = ElectrumTheme.spacers.sm),
                        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm)
                    ) {
                        // Each label interpolates the Dp's toString, so a 4.dp token would read
                        // "XXS - 4.0.dp". The item order sets the list order, so a new token needs
                        // its own item placed where it belongs.
                        item {
                            drawSpacer("XXS - ${ElectrumTheme.spacers.xxs}", ElectrumTheme.spacers.xxs)
                        }
                        item {
                            drawSpacer("XS - ${ElectrumTheme.spacers.xs}", ElectrumTheme.spacers.xs)
                        }
                        item {
                            drawSpacer("S - ${ElectrumTheme.spacers.s}", ElectrumTheme.spacers.s)
                        }
                        item {
                            drawSpacer("SM - ${ElectrumTheme.spacers.sm}", ElectrumTheme.spacers.sm)
                        }
                        item {
                            drawSpacer("M - ${ElectrumTheme.spacers.m}", ElectrumTheme.spacers.m)
                        }
                        item {
                            drawSpacer("ML - ${ElectrumTheme.spacers.ml}", ElectrumTheme.spacers.ml)
                        }
                        item {
                            drawSpacer("L - ${ElectrumTheme.spacers.l}", ElectrumTheme.spacers.l)
                        }
                        item {
                            drawSpacer("XL - ${ElectrumTheme.spacers.xl}", ElectrumTheme.spacers.xl)
                        }
                        item {
                            drawSpacer("XXL - ${ElectrumTheme.spacers.xxl}", ElectrumTheme.spacers.xxl)
                        }
                        item {
                            drawSpacer("XXXL - ${ElectrumTheme.spacers.xxxl}", ElectrumTheme.spacers.xxxl)
                        }
                    }
                }
            }
        }
    }
}
