/*
 * Shows a style-guide screen that previews the Electrum design system's text styles, each as a
 * line of sample text. The activity sets Compose content wrapped in ElectrumTheme, and everything
 * inside reads colors, spacers and typography from it. The layout is a top bar with a back button
 * and title, then a divider, then a lazy list. In that list, HeaderItem rows open the Regular,
 * SemiBold and Bold groups, and TextStyleItem rows each render their label in a given style. The
 * only state is the interaction source remembered for the back button's ripple.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Screen host that builds the whole preview in onCreate and exposes the two row composables it
 * uses.
 */
class ElectrumTextStylesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set once at creation, so the list of previewed styles is fixed and changes
        // only by editing the items below.
        setContent {
            ElectrumTheme {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // The background comes before statusBarsPadding so the z1 color also fills the
                    // strip behind the status bar. The m padding is then applied inside that
                    // inset.
                    Row(
                        modifier = Modifier
                            .background(color = ElectrumTheme.colors.background.neutral.z1)
                            .statusBarsPadding()
                            .padding(all = ElectrumTheme.spacers.m)
                            .fillMaxWidth()
                    ) {
                        // The tappable box is size l while the icon inside is size m, giving a
                        // touch area larger than the arrow. The unbounded ripple may spread past
                        // the box edges. The interaction source is remembered so it survives
                        // recomposition, and Role.Button lets accessibility services announce it
                        // as a button.
                        Box(
                            modifier = Modifier
                                .size(ElectrumTheme.spacers.l)
                                .clickable(
                                    indication = ripple(bounded = false),
                                    interactionSource = remember { MutableInteractionSource() },
                                    role = Role.Button,
                                    onClick = { onBackPressedDispatcher.onBackPressed() }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(ElectrumTheme.spacers.m),
                                painter = painterResource(com.jalbenex.designsystem.R.drawable.back_arrow),
                                tint = ElectrumTheme.colors.text.primary,
                                contentDescription = "back button"
                            )
                        }
                        // The title uses headLine1 but forces FontWeight.Normal, so its weight can
                        // differ from the headers in the list, which keep headLine1's own weight.
                        Text(
                            modifier = Modifier
                                .padding(horizontal = ElectrumTheme.spacers.s),
                            text = "Text Styles",
                            color = ElectrumTheme.colors.text.primary,
                            style = ElectrumTheme.typography.headLine1,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier
                            .background(color = ElectrumTheme.colors.background.neutral.z0)
                    )
                    // The background is applied before the padding, so the z0 color also covers
                    // the m padding around the rows.
                    LazyColumn(
                        modifier = Modifier
                            .background(color = ElectrumTheme.colors.background.neutral.z0)
                            .padding(all = ElectrumTheme.spacers.m)
                            .fillMaxWidth()
                    ) {
                        // Each entry is its own item, and the list shows them in source order.
                        // Moving a TextStyleItem outside its header's run places it under a
                        // different group title.
                        item {
                            HeaderItem(
                                text = "Regular"
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Large Title / Legend",
                                style = ElectrumTheme.typography.legend.regular
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Large Title / Big",
                                style = ElectrumTheme.typography.big.regular
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Small Title / Small",
                                style = ElectrumTheme.typography.small.regular
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Small Title / Body",
                                style = ElectrumTheme.typography.body.regular
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Small Title / Big",
                                style = ElectrumTheme.typography.big.regular
                            )
                        }
                        // This header starts the SemiBold group, whose rows use the semiBold
                        // variant of each typography scale.
                        item {
                            HeaderItem(
                                text = "SemiBold"
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "SemiBold / Small",
                                style = ElectrumTheme.typography.small.semiBold
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "SemiBold / Body",
                                style = ElectrumTheme.typography.body.semiBold
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "SemiBold / Big",
                                style = ElectrumTheme.typography.big.semiBold
                            )
                        }
                        // This header starts the Bold group; its rows take the bold variant from
                        // the legend and tiny scales.
                        item {
                            HeaderItem(
                                text = "Bold"
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Bold / Legend",
                                style = ElectrumTheme.typography.legend.bold
                            )
                        }
                        item {
                            TextStyleItem(
                                text = "Bold / Tiny",
                                style = ElectrumTheme.typography.tiny.bold
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders a group title in headLine1 with bottom padding m, which separates the title from the
     * first sample row below it. No fontWeight is passed, so the weight comes from headLine1
     * itself.
     */
    @Composable
    internal fun HeaderItem(
        text: String
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = ElectrumTheme.spacers.m),
            text = text,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine1
        )
    }

    /**
     * Renders the label in the exact TextStyle passed in, so each row previews the style it names.
     * The explicit text.primary color is applied on top of the style, so the rows show differences
     * in size and weight rather than style colors. No padding is added, so consecutive rows sit
     * directly against each other.
     */
    @Composable
    internal fun TextStyleItem(
        text: String,
        style: TextStyle
    ) {
        Text(
            text = text,
            color = ElectrumTheme.colors.text.primary,
            style = style
        )
    }
}
