/*
 * Renders the selfie-video step of a verification flow as a full-screen scaffold laid over a live
 * camera preview, with every visible part chosen by `state.step`. The caller creates and owns the
 * CameraView and the state. The screen only draws them and reports user actions back through its
 * callbacks. Init shows a face-shape hint, a start button and an optional skip button. Recording
 * passes rotation checks and an arrow to the overlay and shows a progress bar, while LoadChallenge
 * and Finished show a centred loader. A preview composable builds an Init state from empty session
 * data.
 */
package com.jalbenex.feature.sivt.ui.compose

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.getVideoUri
import com.jalbenex.core.extension.hasCameraAndAudioPermission
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumFullScreenScaffold
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R as KycR
import com.jalbenex.feature.kyc.ui.VideoRecordingProgressBar
import com.jalbenex.feature.kycv3.model.KycVideoSentence
import com.jalbenex.feature.mfp.sharedui.SelfieCameraOverlay
import com.jalbenex.feature.mfp.sharedui.model.horizontalAnim
import com.jalbenex.feature.mfp.sharedui.model.RotationArrowState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates
import com.jalbenex.feature.sivt.model.SivtSelfieVideoUiState
import com.jalbenex.feature.sivt.model.SivtSession
import com.jalbenex.feature.sivt.model.SivtSessionChallenge
import com.jalbenex.feature.sivt.model.SivtTooltipState
import com.otaliastudios.cameraview.CameraView

/**
 * The screen holds no state of its own. A null titleRes gives an empty title, and a null
 * onSkipClicked hides the skip button entirely. The cameraView is only embedded here, never
 * created or released.
 */
@Composable
fun SivtSelfieVideoScreen(
    state: SivtSelfieVideoUiState,
    @StringRes titleRes: Int? = null,
    cameraView: CameraView?,
    onStartRecordingClicked: (KycVideoSentence.SivtSelfieVideoChallenge) -> Unit,
    onSkipClicked: (() -> Unit)? = null,
    onBackPressed: () -> Unit,
) {
    // The context is read once and used for two things: the permission check and turning the info
    // box's raw video resource into a URI.
    val context = LocalContext.current
    ElectrumFullScreenScaffold(
        title = if (titleRes != null) {
            // The title is always passed to the scaffold. When no resource id is given it is an
            // empty annotated string, so the title slot stays blank instead of being left out.
            ElectrumAnnotatedString(AnnotatedString(stringResource(titleRes)))
        } else {
            ElectrumAnnotatedString(AnnotatedString(""))
        },
        onBackClick = onBackPressed,
        titleColor = ElectrumTheme.colors.text.primary,
        backgroundColor = ElectrumTheme.colors.text.primary
    ) {
        // The camera preview is attached only when both camera and audio permissions are granted.
        // Without them, or with a null cameraView, nothing is drawn behind the overlay.
        if (context.hasCameraAndAudioPermission) {
            cameraView?.run {
                // The factory returns the caller's existing CameraView rather than building a new
                // one. An Android View can have only one parent, so the caller must not attach
                // this instance anywhere else while the screen is shown.
                AndroidView(
                    factory = { this },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // The overlay is declared after the camera so it draws on top of it. Outside Recording it
        // gets default rotation checks and no arrow. The tooltip is fixed to None and the
        // hole-drawn callback is ignored.
        SelfieCameraOverlay(
            videoRecordRotationChecksStates = if (state.step is SivtSelfieVideoUiState.Step.Recording)
                state.step.checkRotationState
            else VideoRecordRotationChecksStates(),
            arrowState = if (state.step is SivtSelfieVideoUiState.Step.Recording)
                state.step.rotationState
            else RotationArrowState.None,
            tooltipState = SivtTooltipState.None,
            onHoleDrawn = {},
        )

        // Both the Finished and LoadChallenge steps show the loader, which is declared after the
        // overlay so it draws above the camera and overlay.
        if (
            state.step is SivtSelfieVideoUiState.Step.Finished ||
            state.step is SivtSelfieVideoUiState.Step.LoadChallenge
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box's TopStart alignment is overridden here, so the loader sits in the
                // centre of the screen.
                ElectrumLoader(modifier = Modifier.align(Alignment.Center))
            }
        }

        // Face shape
        if (state.step is SivtSelfieVideoUiState.Step.Init) {
            // The callout is pushed down by 18% of the screen height in dp. For example, an
            // 800dp-tall screen gives 800 × 0.18 = 144dp from the top.
            val height =
                (LocalConfiguration.current.screenHeightDp * 0.18f)
                    .dp
            Text(
                text = stringResource(KycR.string.kycv4_videoselfie_face_shape_callout),
                style = ElectrumTheme.typography.body.regular,
                textAlign = TextAlign.Center,
                color = ElectrumTheme.colors.text.primary,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = height)
            )
        }
        // This column is anchored to the bottom centre and stacks the info box above the
        // step-specific controls.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The info box appears only when the current step's infoBox has text. AnimatedContent
            // is keyed on the whole infoBox, so a change to either its text or its video triggers
            // the horizontal slide.
            state.step.infoBox.text?.let { infoBoxText ->
                AnimatedContent(
                    targetState = state.step.infoBox,
                    modifier = Modifier,
                    transitionSpec = { horizontalAnim() },
                    label = "",
                ) { stateInfoBox ->
                    Row(
                        horizontalArrangement = if (stateInfoBox.videoRaw != null) Arrangement.Start else Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ElectrumTheme.spacers.m)
                            .clip(RoundedCornerShape(ElectrumTheme.radius.m))
                            .background(
                                Color.Black.copy(alpha = 0.6f)
                            )
                            .padding(
                                horizontal = ElectrumTheme.spacers.s,
                                vertical = ElectrumTheme.spacers.s
                            )
                    ) {
                        // When a raw video is present it plays in a loop as an 88×115dp thumbnail.
                        // In that case the row and the text switch from centred to start-aligned
                        // so they sit beside the video.
                        stateInfoBox.videoRaw?.let {
                            LoopingVideoPlayer(
                                uri = context.getVideoUri(it),
                                modifier = Modifier
                                    .width(88.dp)
                                    .height(115.dp)
                                    .clip(RoundedCornerShape(ElectrumTheme.radius.m)),
                            )
                        }
                        // This spacer is added even when there is no video, so the text always
                        // carries a small leading gap.
                        Spacer(modifier = Modifier.width(ElectrumTheme.spacers.s))
                        Text(
                            text = stringResource(infoBoxText),
                            style = ElectrumTheme.typography.body.regular,
                            color = ElectrumTheme.colors.text.primary,
                            textAlign = if (stateInfoBox.videoRaw != null) {
                                TextAlign.Start
                            } else {
                                TextAlign.Center
                            }
                        )
                    }
                }
            }

            // Only this when block differs between steps. Every branch ends with a spacer, so the
            // column never sits flush against the bottom edge.
            when (state.step) {
                is SivtSelfieVideoUiState.Step.Init -> {
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                    // Inside the Init branch, state.step smart-casts to Init, which lets the click
                    // read its sivtSelfieVideoChallenge.
                    ElectrumButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ElectrumTheme.spacers.m),
                        text = stringResource(id = KycR.string.kyc_sivt_selfie_start_video_button),
                        onClick = remember(onStartRecordingClicked, state) {
                            { onStartRecordingClicked(state.step.sivtSelfieVideoChallenge) }
                        },
                    )
                    // The skip button and its spacer are added only when the caller supplies a
                    // skip callback.
                    if (onSkipClicked != null) {
                        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
                        ElectrumButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ElectrumTheme.spacers.s),
                            text = stringResource(id = KycR.string.kyc_video_skip_button),
                            type = ElectrumButtonType.TextOnly(
                                color = ElectrumTheme.colors.text.primary
                            ),
                            onClick = remember(onSkipClicked) { { onSkipClicked() } },
                        )
                    }

                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                }

                is SivtSelfieVideoUiState.Step.Recording -> {

                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
                    // The progress bar appears only once durationRecording is set, and its value
                    // is passed through as durationMillis. The wrapping Box's height matches the
                    // bar height, so the bar does not change the column's layout.
                    state.durationRecording?.let {
                        Box(
                            modifier = Modifier
                                .height(ElectrumTheme.spacers.s)
                                .fillMaxWidth()
                        ) {
                            VideoRecordingProgressBar(
                                modifier = Modifier
                                    .padding(horizontal = ElectrumTheme.spacers.m),
                                durationMillis = it,
                                barHeight = ElectrumTheme.spacers.s
                            )
                        }
                    }
                    // Recording ends with the larger xl spacer. This lifts the progress bar higher
                    // than the Init buttons sit.
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xl))
                }
                else -> {
                    // LoadChallenge and Finished have no controls here, so they get only bottom
                    // spacing under the info box.
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))
                }
            }
        }
    }
}

/**
 * This preview renders the Init step with placeholder data. No backend session or real challenge
 * is needed to draw the start and skip buttons.
 */
@Composable
@Preview
fun SivtSelfieVideoScreenPreview() {
    // The session id and all challenge lists are empty. Only the Init branch reads the challenge,
    // and only when the start button is clicked, so empty values are enough to render.
    val state = SivtSelfieVideoUiState(
        step = SivtSelfieVideoUiState.Step.Init(
            sivtSelfieVideoChallenge = KycVideoSentence.SivtSelfieVideoChallenge(
                SivtSession(
                    id = "",
                    challenge = SivtSessionChallenge(
                        videoRecto = emptyList(),
                        videoVerso = emptyList(),
                        selfiePin = emptyList()
                    )
                ),
                headMovementsChallenge = emptyList()
            )
        )
    )
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .background(Color.Transparent)
    ) {
        // The preview creates a CameraView directly from the preview context. It supplies no-op
        // callbacks, and passing a skip callback makes the skip button appear.
        SivtSelfieVideoScreen(
            state = state,
            titleRes = KycR.string.kyc_toolbar_title,
            cameraView = CameraView(context),
            onStartRecordingClicked = {},
            onSkipClicked = {},
            onBackPressed = {},
        )
    }
}
