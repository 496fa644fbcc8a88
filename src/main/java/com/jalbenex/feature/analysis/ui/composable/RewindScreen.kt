/*
 * Renders a year-in-review screen from a RewindUiState. The content shows only for the Success
 * state. The public RewindScreen stacks a full-screen background under a transparent sub-page
 * scaffold. Inside it sit an icon, an optional greeting and a lazy list of large text blocks,
 * followed by call-to-action buttons. Which blocks and buttons appear depends on two things:
 * whether statListItems is empty and the hasSharedStatItems flag. Previews render the screen with
 * sample data and with a default Rewind.
 */
package com.jalbenex.feature.analysis.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalbenex.core.extension.annotatedLocalisationKeyWithArgs
import com.jalbenex.core.extension.annotatedStringResource
import com.jalbenex.designsystem.core.painterAspectRatio
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.impl.R
import com.jalbenex.feature.analysis.ui.model.Rewind
import com.jalbenex.feature.analysis.ui.model.RewindUiState

/**
 * All callbacks default to no-ops, so the previews can call it with a state only. onPrimaryClick
 * is wired to both the scaffold's share icon and the floating primary button.
 */
@Composable
fun RewindScreen(
    rewindUiState: RewindUiState,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onNoDataPrimaryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Background emits its nodes straight into this Box, so they are laid out as siblings drawn
    // before the scaffold. The Center alignment applies to them too.
    Box(contentAlignment = Alignment.Center) {
        Background()

        // The empty title and transparent background leave the artwork visible behind the top bar.
        // The back arrow reports through onCloseClick.
        ElectrumSubPageScaffold(
            title = "".toElectrumAnnotatedString(),
            showBackButton = true,
            onBackClick = onCloseClick,
            firstIcon = com.jalbenex.core.R.drawable.ic_share_account_thick,
            onFirstIconClick = onPrimaryClick,
            backgroundColor = Color.Transparent,
        ) { modifier ->
            if (rewindUiState is RewindUiState.Success) {
                // Any state other than Success leaves this block out, so only the background and
                // top bar are drawn.
                Column(
                    modifier =
                        modifier.padding(
                            horizontal = ElectrumTheme.spacers.m,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The image has a null contentDescription, so accessibility services treat it
                    // as decorative.
                    LydiaIcon(
                        modifier =
                            Modifier
                                .padding(
                                    top = ElectrumTheme.spacers.m,
                                    bottom = ElectrumTheme.spacers.m,
                                ),
                    )

                    // When userName is null the greeting is skipped entirely. Otherwise a name
                    // like "ALEX" is shown bold as "ALEX,".
                    rewindUiState.userName?.let { name ->
                        val annotatedString =
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                ) {
                                    append("$name,")
                                }
                            }
                        BigText(annotatedString)
                    }

                    // Vertical gap placed under every big text block and the outro.
                    val biggerPadding = 72.dp
                    // The list fills the space left in the Column below the icon and greeting.
                    LazyColumn(Modifier.fillMaxSize()) {
                        // When statListItems is empty, this list gets no items at all, not even
                        // the no-data button below.
                        if (rewindUiState.rewind.statListItems.isNotEmpty()) {
                            // The intro year and intro sentence appear only when
                            // hasSharedStatItems is true.
                            if (rewindUiState.rewind.hasSharedStatItems) {
                                item {
                                    BigText(
                                        annotatedStringResource(id = R.string.analyse_rewind_intro_year),
                                        modifier = Modifier.padding(bottom = biggerPadding),
                                    )
                                }

                                item {
                                    BigText(
                                        annotatedStringResource(id = R.string.analyse_rewind_intro_sentence),
                                        modifier = Modifier.padding(bottom = biggerPadding),
                                    )
                                }
                            }

                            // Each stat item's key is resolved with its vars spread as varargs.
                            // For example, vars ["3", "€"] become two format arguments.
                            items(rewindUiState.rewind.statListItems) { item ->
                                val itemText =
                                    annotatedLocalisationKeyWithArgs(item.key, *item.vars.toTypedArray())
                                // Items whose localisation resolves to blank text render nothing,
                                // but they still take a slot in the lazy list.
                                if (itemText.isNotBlank())
                                    BigText(
                                        itemText,
                                        modifier = Modifier.padding(bottom = biggerPadding),
                                    )
                            }

                            // Shared stats get the outro, the primary share button and a text-only
                            // secondary button. Otherwise only the no-data button is shown.
                            if (rewindUiState.rewind.hasSharedStatItems) {
                                item {
                                    BigText(
                                        annotatedStringResource(id = R.string.analyse_rewind_outro),
                                        modifier = Modifier.padding(bottom = biggerPadding),
                                    )
                                }

                                item {
                                    ElectrumButton(
                                        shape = ElectrumButtonShape.Floating,
                                        text = stringResource(R.string.analyse_rewind_primary_cta),
                                        onClick = onPrimaryClick,
                                    )
                                }

                                item {
                                    ElectrumButton(
                                        text = stringResource(R.string.analyse_rewind_secondary_cta),
                                        type = ElectrumButtonType.TextOnly(),
                                        onClick = onSecondaryClick,
                                    )
                                }
                            } else {
                                // Reached only when stat items exist but hasSharedStatItems is
                                // false. This button reports through onNoDataPrimaryClick.
                                item {
                                    ElectrumButton(
                                        shape = ElectrumButtonShape.Floating,
                                        text = stringResource(R.string.analyse_rewind_no_data_primary_cta),
                                        onClick = onNoDataPrimaryClick,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared large-headline style for every text block on the screen. headLine1 is kept for its other
 * attributes, while size, weight, line height and colour are overridden.
 */
@Composable
private fun BigText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style =
            ElectrumTheme.typography.headLine1.copy(
                color = ElectrumTheme.colors.text.primary,
                fontSize = 44.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 48.sp,
            ),
    )
}

/**
 * Draws the core icon drawable at its intrinsic size. Callers add spacing through the modifier.
 */
@Composable
private fun LydiaIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = com.jalbenex.core.R.drawable.lydia_icon),
        contentDescription = null,
        modifier = modifier,
    )
}

// Plain background colour with the rewind artwork drawn over it at full width
@Composable
private fun Background() {
    // The artwork is painted over a neutral colour box that covers the whole parent.
    val backgroundImage = R.drawable.rewind_bg
    val backgroundPainter: Painter = painterResource(backgroundImage)
    val backgroundColor = ElectrumTheme.colors.background.neutral.z0

    Box(
        Modifier
            .fillMaxSize()
            .background(backgroundColor),
    )
    // Declared after the colour box, so it draws on top. Its height follows the painter through
    // painterAspectRatio, and Crop fills those bounds without distortion.
    Image(
        painter = backgroundPainter,
        contentDescription = "background_image",
        modifier = Modifier
            .fillMaxWidth()
            .painterAspectRatio(backgroundPainter)
            .background(backgroundColor),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Preview of the populated screen, using sampleRewind and a user name.
 */
@Composable
@Preview
private fun RewindScreenPreview() {
    ElectrumTheme {
        RewindScreen(
            rewindUiState = RewindUiState.Success(rewind = sampleRewind, userName = "ALEX"),
        )
    }
}

/**
 * Preview using a default-constructed Rewind, whose list contents come from its defaults.
 */
@Composable
@Preview
private fun RewindScreenNoDataPreview() {
    ElectrumTheme {
        RewindScreen(
            rewindUiState =
                RewindUiState.Success(
                    userName = "ALEX",
                    rewind = Rewind(),
                ),
        )
    }
}

/**
 * Preview of a single big text block using the intro-year string.
 */
@Composable
@Preview
private fun BigTextPreview() {
    ElectrumTheme {
        BigText(annotatedStringResource(id = R.string.analyse_rewind_intro_year))
    }
}
