/*
 * Builds a help screen with a chat-bubble intro, a round avatar, a fading carousel of sample
 * questions and two calls to action, plus a bottom-sheet list of four contact options. Every user
 * action is handed to a lambda parameter, and the only internal state is the carousel's current
 * index and target alpha. The carousel runs as a loop: a LaunchedEffect keyed on the target alpha
 * schedules a delayed flip, the flip changes the key, and the effect starts again. The previews
 * render each view inside ElectrumTheme with empty lambdas.
 */
package com.jalbenex.feature.humanbanking.bank.ui.composable

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.humanbanking.bank.R as BankR

@Composable
@Preview
fun SumeriaPlusHelpPreview() {
    // Wrapped in ElectrumTheme so that the spacers, colors, radius and typography the view reads
    // from ElectrumTheme have a theme around them in the preview.
    ElectrumTheme {
        SumeriaPlusHelpView(onAskAQuestionClicked = {},
            onWhatToAskCLicked = {},
            onBackPressed = {})
    }
}

/**
 * Stateless toward its caller: the back arrow, the secondary text link and the main button each
 * call their own lambda, and nothing is returned.
 */
@Composable
fun SumeriaPlusHelpView(onAskAQuestionClicked: () -> Unit,
                        onWhatToAskCLicked: () -> Unit,
                        onBackPressed: () -> Unit) {
    val title = stringResource(BankR.string.help_sumplus_inter_title)
    ElectrumSubPageStringScaffold(title = title,
        onBackClick = {
            onBackPressed.invoke()
        }) { modifier ->
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ElectrumTheme.spacers.sm,
                vertical = ElectrumTheme.spacers.l
            )
            .padding(top = ElectrumTheme.spacers.xxl),
            contentAlignment = Alignment.Center) {
            // Chat bubble
            Box(modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = ElectrumTheme.spacers.m)) {
                // clip and background come before padding in the chain, so both paddings fall
                // inside the rounded colored bubble. The extra top padding leaves room under the
                // avatar, which is declared later in the same Box and is therefore drawn over the
                // bubble's top edge.
                Text(text = stringResource(BankR.string.help_sumplus_inter_body),
                    modifier = Modifier
                        .clip(ElectrumTheme.radius.mShape)
                        .background(ElectrumTheme.colors.background.neutral.z1)
                        .padding(ElectrumTheme.spacers.ml)
                        .padding(top = ElectrumTheme.spacers.sm),
                    style = ElectrumTheme.typography.body.regular,
                    textAlign = TextAlign.Center)
            }
            // Helper avatar
            Image(
                painter = painterResource(id = BankR.drawable.ic_sumeria_plus_contact),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(ElectrumTheme.spacers.xxl)
                    .clip(CircleShape)
            )
            // Aligned to the bottom of the outer Box while the bubble and avatar sit at its top,
            // so all three share the same Box.
            Column(modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Carousel text
                val carousel = stringResource(BankR.string.help_sumplus_inter_sample).split("\n")
                // Target opacity of the carousel text. It starts at 0, so the first pass of the
                // effect takes the fade-in branch rather than the fade-out one.
                val alphaState = remember { mutableFloatStateOf(0f) }
                // Index into carousel; it wraps back to 0 after the last sample. Because the first
                // fade-in also advances it, the first visible sample is index 1 whenever the
                // resource has at least two lines.
                val carouselCurrentIndex = remember { mutableIntStateOf(0) }
                // The 400 ms tween equals the 400 ms delay used while the text is hidden, so the
                // sample is swapped only after the fade-out has finished.
                val alphaValue by animateFloatAsState(targetValue = alphaState.floatValue,
                    animationSpec = tween(durationMillis = 400, delayMillis = 0, easing = LinearOutSlowInEasing))
                // Shows each sample for 5 s, then fades out and switches to the next one
                LaunchedEffect(alphaState.floatValue) {
                    // Waits 5000 ms while the text is fully shown and 400 ms otherwise. Setting
                    // alphaState inside the block changes the effect key, which relaunches the
                    // effect and keeps the cycle going.
                    postOnMainDelayed(
                        delayMillis =
                        if (alphaState.floatValue == 1.0f) 5000L else 400L) {
                        // At alpha 0 the text is invisible, so the index moves on before fading
                        // back in. With three samples, index 2 becomes 0. With a single sample the
                        // index stays at 0.
                        if (alphaState.floatValue == 0.0f) {
                            carouselCurrentIndex.intValue =
                                if (carouselCurrentIndex.intValue + 1 < carousel.size) carouselCurrentIndex.intValue + 1 else 0
                            alphaState.floatValue = 1.0f
                        } else {
                            // Any value other than 0 starts a fade-out. The next launch of the
                            // effect then waits 400 ms and advances the index.
                            alphaState.floatValue = 0.0f
                        }
                    }
                }

                // Secondary CTA
                Text(text = stringResource(BankR.string.help_sumplus_inter_what_to_ask_cta),
                    modifier = Modifier
                        .padding(vertical = ElectrumTheme.spacers.l)
                        .debounceClickable { onWhatToAskCLicked.invoke() },
                    color = ElectrumTheme.colors.text.highlight.keyInfo,
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.body.bold)

                // The fixed 60 dp height keeps the button from moving up and down as samples of
                // different length come and go.
                Text(
                    text = carousel[carouselCurrentIndex.intValue],
                    modifier = Modifier
                        .height(60.dp)
                        .alpha(alpha = alphaValue),
                    textAlign = TextAlign.Center,
                    style = ElectrumTheme.typography.body.bold,
                )

                // Main call to action with the floating shape. Unlike the text link above it, this
                // click goes through ElectrumButton's onClick rather than debounceClickable.
                ElectrumButton(text = stringResource(BankR.string.help_sumplus_inter_main_cta),
                    shape = ElectrumButtonShape.Floating,
                    textAlign = TextAlign.Center,
                    onClick = {
                        onAskAQuestionClicked.invoke()
                    })
            }
        }
    }
}

// #BOTTOMSHEETCONTENT

@Composable
@Preview
fun SumeriaPlusHelpBottomSheetPreview() {
    ElectrumTheme {
        SumeriaPlusHelpBottomSheetView(onBookACallClicked = {
        },
            onCancelClicked = {
            },
            onWriteToSupportClicked = {
            },
            onContactHelpClicked = {
            })
    }
}

/**
 * Four start-aligned text rows of the same style. Each row passes its click, through
 * debounceClickable, to its own lambda. The view keeps no state and does not close itself.
 */
@Composable
fun SumeriaPlusHelpBottomSheetView(
    onContactHelpClicked: () -> Unit,
    onWriteToSupportClicked: () -> Unit,
    onBookACallClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(BankR.string.help_sumplus_contact_help),
            modifier = Modifier
                .padding(vertical = ElectrumTheme.spacers.sm)
                .debounceClickable {
                    onContactHelpClicked.invoke()
                },
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = ElectrumTheme.typography.body.semiBold
        )
        Text(
            text = stringResource(BankR.string.help_sumplus_contact_write),
            modifier = Modifier
                .padding(vertical = ElectrumTheme.spacers.sm)
                .debounceClickable {
                    onWriteToSupportClicked.invoke()
                },
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = ElectrumTheme.typography.body.semiBold
        )
        Text(text = stringResource(BankR.string.help_sumplus_contact_book),
            modifier = Modifier
                .padding(vertical = ElectrumTheme.spacers.sm)
                .debounceClickable {
                    onBookACallClicked.invoke()
                },
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = ElectrumTheme.typography.body.semiBold
        )
        // Takes its label from the core R's shared cancel string rather than BankR.
        Text(text = stringResource(R.string.cancel),
            modifier = Modifier
                .padding(vertical = ElectrumTheme.spacers.sm)
                .debounceClickable {
                    onCancelClicked.invoke()
                },
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = ElectrumTheme.typography.body.semiBold
        )
    }
}
