/*
 * Runs a full-screen Compose screen that records a selfie video through a CameraView and, once a
 * file is ready, hands it to the upload step. The CameraView is built inside Compose and wrapped
 * in an MfpCameraEngine that is attached to the view model, and each captured file is passed back
 * to the view model. The view model's uiState drives the overlay, progress bar, action button and
 * help sheet, while its events stream drives notification sounds and navigation. The MfpParams
 * from the launching intent are read only when navigating, and are forwarded unchanged with the
 * video file.
 */
package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.ui.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.annotatedStringResource
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.playNotificationSound
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumFullScreenScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor
import com.jalbenex.feature.kyc.ui.VideoRecordingProgressBar
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.impl.R
import com.jalbenex.feature.mfp.sharedui.SelfieCameraOverlay
import com.jalbenex.feature.mfp.ui.composable.MfpHelpBottomSheet
import com.jalbenex.feature.mfp.ui.composable.MfpScanInfoBox
import com.jalbenex.feature.mfp.ui.model.BottomSheetVisibility
import com.jalbenex.feature.mfp.ui.model.MfpChecksEligibility
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordButtonState
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordNavigationState
import com.jalbenex.feature.mfp.ui.view.MfpCameraEngine
import com.jalbenex.feature.mfp.ui.viewmodel.MfpVideoRecordViewModel
import com.otaliastudios.cameraview.CameraView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects the navigator and frame processor before onCreate runs, so both lateinit fields are
 * set by the time the camera engine is built.
 */
@AndroidEntryPoint
internal class MfpVideoRecordActivity : Hilt_MfpVideoRecordActivity() {
    @Inject
    lateinit var mfpInternalNavigator: MfpInternalNavigator

    @Inject
    lateinit var frameProcessor: FrameProcessor

    private val viewModel: MfpVideoRecordViewModel by viewModels()

    /**
     * The intent is re-read on every access, using the typed overload on API 33 and later and a
     * cast on older versions. If the extra is missing or has another type, requireNotNull throws
     * IllegalArgumentException, which surfaces only at navigation time, not at launch.
     */
    private val mfpParams: MfpParams
        get() =
            requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_MFP_PARAMS, MfpParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(EXTRA_MFP_PARAMS) as? MfpParams
                },
            )

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ForgottenPasswordVideoRecordScreen(viewModel: MfpVideoRecordViewModel) {
        ElectrumTheme {
            // With skipHalfExpanded set, the sheet moves straight between Hidden and Expanded, so
            // show() fully opens it in one step.
            val bottomSheetState =
                rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                )
            // Each sheet action goes through the view model rather than the sheet itself. Force
            // send calls cancelRecording(true), retry restarts the challenge, and dismiss lets the
            // view model record the hidden state so the sync effect below does not reopen the
            // sheet.
            MfpHelpBottomSheet(
                sheetState = bottomSheetState,
                onForceSend = { viewModel.cancelRecording(true) },
                onRetry = { viewModel.resetChallenge() },
                onGetHelp = {
                    openWebView(
                        url = getString(R.string.mfp_video_error_bottom_sheet_cta3_link),
                    )
                },
                onDismiss = { viewModel.dismissBottomSheet() },
            ) {
                ElectrumFullScreenScaffold(
                    title = ElectrumAnnotatedString(annotatedStringResource(id = R.string.mfp_video_scan_title)),
                    onBackClick = {
                        viewModel.stopCameraRecording(true)
                        onBackPressedDispatcher.onBackPressed()
                    },
                    backgroundColor = ElectrumTheme.colors.background.opposite.z0,
                    navigationBarColor = Color.Transparent,
                ) {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    val events by viewModel.events.collectAsStateWithLifecycle()
                    // Keyed on events, so this block reruns whenever the events value changes.
                    // Clearing the sound after playing it produces a new events value without that
                    // sound, which stops a later rerun from playing it again.
                    LaunchedEffect(events) {
                        val stepEvent = events.soundToPlay
                        if (stepEvent != null) {
                            playNotificationSound(
                                sound = stepEvent,
                                vibrateMs = 100L,
                                forceVibrate = true,
                            )
                            viewModel.clearStepEvent()
                        }
                        // Only UploadVideo causes navigation here. Every other navigation state is
                        // ignored on this screen.
                        when (val navigationState = events.navigationState) {
                            is MfpVideoRecordNavigationState.UploadVideo -> {
                                navigateToUpload(navigationState.videoFile)
                                viewModel.clearSoundEvent()
                            }
                            else -> {
                            }
                        }
                    }
                    // Keeps the Material sheet in step with the view model's visibility flag.
                    // show() and hide() are called only when the two disagree, for example when
                    // the state is VISIBLE while the sheet is hidden. Because these calls suspend
                    // during the animation, a newer state cancels the running effect and restarts
                    // it.
                    LaunchedEffect(state) {
                        if (state.bottomSheetState.visibility == BottomSheetVisibility.VISIBLE && !bottomSheetState.isVisible) {
                            bottomSheetState.show()
                        } else if (state.bottomSheetState.visibility == BottomSheetVisibility.HIDDEN && bottomSheetState.isVisible) {
                            bottomSheetState.hide()
                        }
                    }
                    // The factory runs only when the view is first created, so one MfpCameraEngine
                    // is attached per CameraView instance. Recomposition does not create another
                    // one.
                    AndroidView(
                        factory = { ctx ->
                            CameraView(ctx).also {
                                viewModel.attachCameraEngine(
                                    MfpCameraEngine(
                                        activity = this@MfpVideoRecordActivity,
                                        cameraView = it,
                                        frameProcessor = frameProcessor,
                                        onVideoCaptured = { result -> viewModel.setRecordedFile(result.file) },
                                    ),
                                )
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                    // The overlay reports the geometry of its cut-out hole through
                    // setOverlayHoleData. This keeps the view model aware of the face area drawn
                    // on screen.
                    SelfieCameraOverlay(
                        videoRecordRotationChecksStates = state.rotationCheckStates,
                        arrowState = state.rotationArrowState,
                        tooltipState = state.tooltipState,
                        onHoleDrawn = viewModel::setOverlayHoleData,
                    )
                    // align places this column at the bottom centre of the scaffold's box content,
                    // above the camera view and overlay.
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomCenter)
                            .padding(bottom = ElectrumTheme.spacers.l),
                        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                    ) {
                        VideoRecordingProgressBar(
                            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                            durationMillis = state.progressBarDuration,
                        )
                        // The start button appears only in START_RECORDING. In any other button
                        // state, the info box shows when the eligibility is not NONE, and
                        // otherwise only the progress bar remains.
                        if (state.buttonState ==
                            MfpVideoRecordButtonState.START_RECORDING
                        ) {
                            ElectrumButton(
                                modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                                text = stringResource(R.string.mfp_video_scan_start_cta),
                                onClick = viewModel::startRecording,
                            )
                        } else if (state.mfpChecksEligibility !=
                            MfpChecksEligibility.NONE
                        ) {
                            MfpScanInfoBox(
                                state = state.scanInfoBoxState,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes this activity, the params from the launching intent and the recorded file to the
     * navigator.
     */
    private fun navigateToUpload(videoFile: File) {
        mfpInternalNavigator.navigateToVideoSend(this, mfpParams, videoFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // logout90Enabled is set to false before any content is composed.
        logout90Enabled = false
        // Full-screen mode is applied before setContent, so the first frame already draws edge to
        // edge.
        setFullScreen()
        setContent {
            ForgottenPasswordVideoRecordScreen(viewModel)
        }
    }

    companion object {
        /**
         * Intent extra key under which the launching intent must store the MfpParams read by
         * mfpParams.
         */
        private const val EXTRA_MFP_PARAMS = "PARAMS"
    }
}
