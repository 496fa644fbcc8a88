package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.ui.composable.documentUploadMainPopup
import com.jalbenex.feature.mfp.ui.composable.documentVersoUploadPopup
import com.jalbenex.feature.mfp.ui.model.MfpVideoSendUiState

@Preview
@Composable
fun SuccessContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().background(ElectrumTheme.colors.background.primary),
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(com.jalbenex.designsystem.R.raw.success_check),
        )
        // This overload plays the composition once and draws nothing until the raw resource has
        // loaded.
        LottieAnimation(composition = composition, modifier = Modifier.align(Alignment.Center))
    }
}

@Preview @Composable fun UploadingPreview() { ElectrumTheme { SuccessContent() } }

@Preview(showBackground = true)
@Composable
fun ErrorContentPreview() {
    ElectrumTheme { ErrorContent(onClick = {}) }
}

@Preview(showBackground = true)
@Composable
fun CniScanPreview() {
    ElectrumTheme { CniScanner() }
}

@Composable
fun MfpUploadContent(modifier: Modifier = Modifier, state: MfpVideoSendUiState.ContentState, onOkClick: () -> Unit, onClose: () -> Unit, onPick: () -> Unit, onCapture: () -> Unit, onVersoCapture: () -> Unit, onVersoPick: () -> Unit) {
    // The animation is chosen per state, so changing state can load a different composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(state.animationRes))
    // Int.MAX_VALUE iterations keeps the animation looping for as long as this content stays on
    // screen.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

    Column(
        modifier = modifier.fillMaxSize().background(ElectrumTheme.colors.background.primary)
            .padding(horizontal = ElectrumTheme.spacers.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Progress is passed as a lambda, so each animation frame is read while drawing rather
        // than forcing the whole Column to recompose.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(170.dp),
        )

        Spacer(Modifier.heightIn(min = ElectrumTheme.spacers.extraLarge))

        Text(
            text = stringResource(state.titleRes),
            style = ElectrumTheme.typography.title.medium.copy(
                color = ElectrumTheme.colors.text.primary.base,
            ),
            textAlign = TextAlign.Center,
        )

        // The spacer sits inside the let, so a null description leaves no extra gap under the
        // title.
        state.descriptionRes?.let {
            Spacer(Modifier.heightIn(min = ElectrumTheme.spacers.small))
            Text(
                text = stringResource(it),
                style = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.text.primary.base,
                ),
                textAlign = TextAlign.Center,
            )
        }

        // Only the DocumentUpload state gets an OK button. Other content states show just the
        // animation and text.
        if (state is MfpVideoSendUiState.DocumentUpload) {
            Spacer(Modifier.heightIn(min = ElectrumTheme.spacers.medium))
            ElectrumButton(onClick = onOkClick, text = stringResource(R.string.ok), type = ElectrumButtonType.Secondary)
        }
    }

    // Popups are emitted after the Column, outside it, so they appear above the content. Each
    // depends on its own flag, so both can show at once if both flags are true.
    if (state is MfpVideoSendUiState.DocumentUpload && state.showInitialDocumentUploadPopup)
        documentUploadMainPopup(
            onCapture = onCapture,
            onPick = onPick,
            onClose = onClose
        )

    if (state is MfpVideoSendUiState.DocumentUpload && state.showVersoDocumentUploadPopup)
        // Picking from the verso popup goes through the same onPick handler as the main popup, and
        // dismissing it runs onVersoPick.
        documentVersoUploadPopup(
            onCapture = onVersoCapture,
            onPick = onPick,
            onDismiss = onVersoPick,
            onClose = onClose
        )

}

@Composable
fun ErrorContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ElectrumTheme.colors.background.primary)
            .padding(horizontal = ElectrumTheme.spacers.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(R.string.error_title),
            style = ElectrumTheme.typography.title.medium.copy(
                color = ElectrumTheme.colors.text.primary.base,
            ),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(ElectrumTheme.spacers.large))
        Text(
            text = stringResource(R.string.error_default),
            style = ElectrumTheme.typography.body.regular.copy(
                color = ElectrumTheme.colors.text.primary.base,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(ElectrumTheme.spacers.large))

        ElectrumButton(
            text = stringResource(R.string.ok),
            type = ElectrumButtonType.Secondary,
            onClick = onClick
        )
    }
}
