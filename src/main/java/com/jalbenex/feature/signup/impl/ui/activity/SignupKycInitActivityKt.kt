/*
 * Renders the sign-up identity-check intro screen in Compose: a full-screen loader while state is
 * pending, and a content layout driven entirely by a SignupKycInitUiState.Content value. The
 * content composable reads its title, subtitle, button labels and test tags from that value, plays
 * a looping Lottie animation, and forwards every click to a caller callback. The secondary
 * button's action depends on whether the value is the Mandatory variant. Previews render the
 * Classic, Mandatory and loading variants with no-op callbacks.
 */
package com.jalbenex.feature.signup.impl.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.signup.impl.R

/**
 * The caller's modifier comes first, so its constraints apply before fillMaxSize and the neutral
 * z0 background fill the remaining space around a centered loader ring.
 */
@Composable
internal fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(ElectrumTheme.colors.background.neutral.z0),
    ) {
        ElectrumLoaderRing(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Holds no state of its own; the caller owns navigation and reacts through the four callbacks.
 */
@Composable
internal fun SignupKycInitContent(
    content: SignupKycInitUiState.Content,
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSkipClick: () -> Unit,
    onMandatoryClick: () -> Unit,
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(content.titleRes),
            subtitle = stringResource(content.descriptionRes),
            onBackClick = onBackClick,
        ) {
            Column(
                modifier =
                    Modifier
                        .testableHierarchy()
                        .fillMaxSize()
                        .padding(horizontal = ElectrumTheme.spacers.m),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The composition loads asynchronously and stays null until the raw resource is
                // parsed, so the animation area is blank at first.
                val lottieComposition by
                    rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.lottie_signup_kyc_init),
                    )
                // IterateForever keeps the progress cycling from 0 to 1 for as long as this column
                // stays in composition.
                val lottiePlayProgress =
                    animateLottieCompositionAsState(
                        composition = lottieComposition,
                        iterations = LottieConstants.IterateForever,
                    ).value
                // weight(1f) gives the animation all vertical space left over after the buttons,
                // which keeps the buttons at the bottom even though the column uses
                // Arrangement.Top.
                LottieAnimation(
                    composition = lottieComposition,
                    progress = { lottiePlayProgress },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = ElectrumTheme.spacers.m),
                )
                // This button's test tag and label both come from the state value, so each variant
                // can be told apart in UI tests.
                ElectrumButton(
                    modifier = Modifier.testTag(content.buttonTag),
                    onClick = onPrimaryClick,
                    text = stringResource(content.buttonRes),
                )
                // The variant is checked at click time: Mandatory calls onMandatoryClick, and any
                // other Content, such as Classic, calls onSkipClick.
                ElectrumButton(
                    modifier =
                        Modifier
                            .padding(top = ElectrumTheme.spacers.l)
                            .testTag(content.trackingName),
                    type = ElectrumButtonType.TextOnly(),
                    onClick = {
                        if (content is SignupKycInitUiState.Mandatory) onMandatoryClick() else onSkipClick()
                    },
                    decoration = TextDecoration.Underline,
                    text = stringResource(content.skipLabelRes),
                )
                // This extra button appears only when isDebugMode() returns true. It calls
                // onSkipClick even for the Mandatory variant, bypassing the mandatory path.
                if (isDebugMode()) {
                    ElectrumButton(
                        modifier = Modifier.testTag("signup_kyc_skip_debug_button"),
                        type = ElectrumButtonType.TextOnly(),
                        decoration = TextDecoration.Underline,
                        text = stringResource(R.string.signup_kyc_init_skip_debug_button),
                        onClick = onSkipClick,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * The Classic variant routes the secondary button to onSkipClick.
 */
@Preview
@Composable
private fun SignupKycInitPreviewClassic() {
    SignupKycInitContent(
        content = SignupKycInitUiState.Classic,
        onBackClick = {},
        onPrimaryClick = {},
        onSkipClick = {},
        onMandatoryClick = {},
    )
}

/**
 * The Mandatory variant routes the secondary button to onMandatoryClick.
 */
@Preview
@Composable
private fun SignupKycInitPreviewMandatoryIdv() {
    SignupKycInitContent(
        content = SignupKycInitUiState.Mandatory,
        onBackClick = {},
        onPrimaryClick = {},
        onSkipClick = {},
        onMandatoryClick = {},
    )
}

/**
 * Shows only the centered loader on the theme background.
 */
@Preview
@Composable
private fun SignupKycInitPreviewLoading() {
    LoadingScreen()
}
