/*
 * Renders a recap screen: a full-screen background, then a transparent sub-page scaffold over it
 * that holds a centred logo and a lazy list of section texts built from the given items. The
 * isLoading flag goes through the scaffold to hide the title and icons, drop the floating button,
 * ignore share taps and lock scrolling. onPrimaryClick is wired to the share icon and the floating
 * button, and is also called once from a LaunchedEffect when the content first composes.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.extension.annotatedLocalisationKeyResource
import com.jalbenex.core.extension.annotatedLocalisationKeyWithArgs
import com.jalbenex.designsystem.core.painterAspectRatio
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.impl.R
import com.jalbenex.feature.analysis.ui.model.Rewind

/**
 * Emits two siblings into the caller's Box, so their order sets the stacking: a plain neutral
 * colour fill first, then the image drawn on top of it.
 */
@Composable
private fun Background() {
    // The painter is kept in a local because it is needed twice, to draw the image and to size it
    // through painterAspectRatio.
    val painter = painterResource(R.drawable.rewind_bg)
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(ElectrumTheme.colors.background.neutral.z0),
    )
    // Fills the full height, takes its width from the painter's aspect ratio, and crops anything
    // that does not fit that box.
    Image(
        painter = painter,
        contentDescription = "background_image",
        modifier =
            Modifier
                .fillMaxHeight()
                .painterAspectRatio(painter)
                .background(ElectrumTheme.colors.background.neutral.z0),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Draws the recap_logo drawable at a fixed 271dp width; the caller's modifier comes first, so
 * alignment from the caller still applies. A null content description leaves the image out of
 * accessibility output.
 */
@Composable
private fun LydiaIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.recap_logo),
        contentDescription = null,
        modifier = modifier.width(271.dp),
    )
}

/**
 * Both callbacks are nullable and default to empty lambdas; passing null is allowed, since every
 * call goes through a safe call.
 */
@Composable
fun RewindRecapScreen(
    rewindSectionItems: List<Rewind.RewindSectionItem>,
    onPrimaryClick: (() -> Unit)? = {},
    isLoading: Boolean = false,
    onBackClick: (() -> Unit)? = { },
) {
    Box {
        // Drawn before the scaffold, so the scaffold and its transparent background sit on top of
        // the background.
        Background()
        // The back callback is not gated on isLoading, so back stays active while the share icon
        // is ignored.
        ElectrumSubPageScaffold(
            title = "".toElectrumAnnotatedString(),
            onBackClick = { onBackClick?.invoke() },
            firstIcon = com.jalbenex.core.R.drawable.ic_share_account_thick,
            onFirstIconClick = {
                if (!isLoading) onPrimaryClick?.invoke()
            },
            titleColor = if (isLoading) Color.Transparent else Color.White,
            iconsColor = if (isLoading) Color.Transparent else Color.White,
            floatingActionButton = {

                if (!isLoading)
                    ElectrumButton(
                        modifier =
                            Modifier
                                .padding(horizontal = ElectrumTheme.spacers.m)
                                .padding(bottom = ElectrumTheme.spacers.l),
                        text = stringResource(R.string.analyse_rewind_primary_cta),
                        onClick = { onPrimaryClick?.invoke() },
                        shape = ElectrumButtonShape.Floating,
                    )

            },
            floatingActionButtonPosition = FabPosition.End,
            backgroundColor = Color.Transparent,
            content = { modifier ->

                Column(modifier = modifier.padding(horizontal = ElectrumTheme.spacers.m)) {
                    // Only the logo is centred; the list below uses the Column's default start
                    // alignment.
                    LydiaIcon(modifier = Modifier.align(Alignment.CenterHorizontally))
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
                    // Scrolling is turned off while loading, so the list stays where it is until
                    // isLoading becomes false.
                    LazyColumn(
                        modifier = modifier.fillMaxSize(),
                        verticalArrangement =
                            Arrangement.spacedBy(
                                ElectrumTheme.spacers.m,
                            ),
                        userScrollEnabled = !isLoading,
                    ) {
                        // Items are looked up by index from the list's size, so each index from 0
                        // to size-1 maps straight to one entry.
                        items(rewindSectionItems.size) { index ->
                            val item = rewindSectionItems[index]

                            // Only items with a non-null sectionHeader draw anything; an item with
                            // a null header still takes a slot in the list but has no content.
                            item.sectionHeader?.let { section ->
                                Column {
                                    // The header is a localisation key resolved into annotated
                                    // text, in the semibold headline style.
                                    Text(
                                        text = annotatedLocalisationKeyResource(section),
                                        style =
                                            ElectrumTheme.typography.headLine2.copy(
                                                color = ElectrumTheme.colors.text.primary,
                                                fontWeight = FontWeight.SemiBold,
                                            ),
                                    )
                                    // Puts an extra-large gap between the header and its body
                                    // text.
                                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xl))
                                    // The list of vars is spread into separate vararg arguments,
                                    // so vars of ["3", "12"] become
                                    // annotatedLocalisationKeyWithArgs(key, "3", "12").
                                    Text(
                                        text =
                                            annotatedLocalisationKeyWithArgs(
                                                item.key,
                                                *item.vars.toTypedArray(),
                                            ),
                                        style =
                                            ElectrumTheme.typography.body.regular.copy(
                                                color = ElectrumTheme.colors.text.secondary,
                                                fontWeight = FontWeight.SemiBold,
                                            ),
                                    )
                                }
                            }
                        }
                    }
                }
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so this runs once when the content enters composition and
                    // does not run again on recomposition; it calls the same callback as the share
                    // icon and the button.
                    onPrimaryClick?.invoke()
                }

            },
        )
    }
}

/**
 * With an empty list and isLoading false, the preview shows only the background, the logo and the
 * floating button.
 */
@Preview
@Composable
private fun RewindRecapScreenPreview() {
    ElectrumTheme() {
        RewindRecapScreen(
            rewindSectionItems = listOf(),
            onPrimaryClick = { },
            isLoading = false,
        )
    }
}
