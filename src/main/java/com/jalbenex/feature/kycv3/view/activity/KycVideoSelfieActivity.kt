/*
 * Drives the legacy selfie video from the view model's state LiveData, which both the Compose UI
 * and one state effect read. The effect turns states into camera actions: PendingStart asks the
 * view model to start recording. A Recording state still waiting for hardware starts the camera
 * engine, and Upload stops it. The camera engine's recording LiveData then closes the loop: when
 * it turns false while the state is Upload, the recorded files are wrapped into a KycUploadState
 * and the flow moves to the upload screen. PKI errors reported by the view model go to the
 * resolver, which either requests the sentence again or ends the screen.
 */
package com.jalbenex.feature.kycv3.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.getFileMimeType
import com.jalbenex.core.extension.requestVideoCameraPermissions
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.ui.VideoRecordingProgressBar
import com.jalbenex.feature.kycv3.model.KycVideoSentence
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.state.KycUploadState
import com.jalbenex.feature.kycv3.state.KycVideoState
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.kycv3.viewmodel.KycSelfieVideoState
import com.jalbenex.feature.kycv3.viewmodel.KycVideoSelfieViewModel
import com.jalbenex.feature.kycv4.scan.VoucherScanCameraEngine
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.otaliastudios.cameraview.CameraView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Legacy KYC selfie video: an introduction, the face placement, a 3-2-1 countdown, then a
 * recording while the user reads the sentence from the view model. The video and a frame taken
 * from it then go to the upload step.
 */
@AndroidEntryPoint
class KycVideoSelfieActivity : Hilt_KycVideoSelfieActivity(), KycCommonActivity {

    /**
     * Set up only after camera permission is granted, in the first launched effect; the state
     * effect starts and stops recording on it.
     */
    @Inject
    lateinit var cameraEngine: VoucherScanCameraEngine

    @Inject
    lateinit var errorResolver: PkiErrorResolver

    private val commonImpl = KycCommonActivityImpl()
    /**
     * Activity-scoped view model; the same instance is attached to commonImpl as its common view
     * model.
     */
    private val viewModel: KycVideoSelfieViewModel by viewModels()

    /**
     * Each access builds a new File, but the path is fixed in cacheDir and matches the names
     * passed to startVideo. A new recording therefore reuses the same paths, and uploadVideo reads
     * what the recorder was told to write.
     */
    private val videoFile: File get() = File(cacheDir, VIDEO_FILE_NAME)
    private val pictureFile: File get() = File(cacheDir, PICTURE_FILE_NAME)

    override fun navigateToState(state: KycState, forResult: Boolean) =
        commonImpl.navigateToState(state, forResult)

    override fun navigateToNextStateOrFail(
        onNavigated: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) = commonImpl.navigateToNextStateOrFail(onNavigated, onError)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonImpl.attach(this, viewModel)

        // Only a video state can be filmed here; any other state is recovered and this screen
        // finishes.
        val videoState = viewModel.currentState as? KycVideoState ?: run {
            commonImpl.recoverStateAndFinish()
            return
        }

        // A failed PKI step of the session is resolved, then the sentence is asked for again.
        viewModel.pkiError.observe(this) { pkiError ->
            pkiError ?: return@observe
            // On a resolved error the sentence is requested again. If resolution fails, the screen
            // finishes without a result being set.
            errorResolver.resolve(
                error = pkiError.error,
                activity = this,
                onSuccess = { viewModel.requestSentence() },
                onFailed = { finish() },
            )
        }

        // The upload starts once the recorder has written the files of the finished recording.
        cameraEngine.recording.observe(this) { recording ->
            val state = viewModel.state.value
            // Both conditions are needed. Upload alone only triggers stopVideo in the state
            // effect, and a false recording value outside Upload does not start an upload.
            if (recording == false && state is KycSelfieVideoState.Upload) {
                uploadVideo(videoState, state)
            }
        }

        setContent {
            // Init is shown until the LiveData has a value, so the introduction is the first
            // screen.
            val state by viewModel.state.observeAsState(KycSelfieVideoState.Init)
            // Stays null until permission is granted. While it is null, the preview is hidden and
            // the face-placement button is disabled.
            val cameraView = remember { mutableStateOf<CameraView?>(null) }

            LaunchedEffect(Unit) {
                // Keyed on Unit, so permission is requested once while this content stays
                // composed; a denial ends the screen.
                requestVideoCameraPermissions(
                    onPermissionGranted = {
                        val view = CameraView(this@KycVideoSelfieActivity)
                        cameraEngine.initialize(
                            view,
                            this@KycVideoSelfieActivity,
                            VoucherScanCameraEngine.TypeCamera.SelfieVideo,
                        ) {}
                        cameraView.value = view
                    },
                    onPermissionDenied = { finish() },
                )
            }

            // Restarts on every state change; the progress indicator is shown only while the
            // sentence is loading.
            LaunchedEffect(state) {
                syncProgressVisibility(state is KycSelfieVideoState.LoadingSentence)
                when (val current = state) {
                    is KycSelfieVideoState.PendingStart -> viewModel.startRecording()
                    is KycSelfieVideoState.Recording -> if (current.isPendingHardwareStart) {
                        cameraEngine.startVideo(
                            fileName = VIDEO_FILE_NAME,
                            extractBitmapPictureFileName = PICTURE_FILE_NAME,
                            onVideoRecordingStart = { runOnUiThread { viewModel.onVideoStarted() } },
                        )
                    }
                    is KycSelfieVideoState.Upload -> cameraEngine.stopVideo()
                    else -> Unit
                }
            }

            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = stringResource(R.string.kycv4_videoselfie_introduction_title),
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                ) {
                    // Each user action maps to one view model step: start, face placed, countdown
                    // finished. Declining is the only path that sets RESULT_CANCELED.
                    KycVideoSelfieContent(
                        state = state,
                        cameraView = cameraView.value,
                        onStart = { viewModel.showPlaceFace() },
                        onDecline = {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        },
                        onFacePlaced = { viewModel.startCountDown() },
                        onCountDownEnded = { viewModel.requestSentence() },
                    )
                }
            }
        }
    }

    private fun uploadVideo(videoState: KycVideoState, upload: KycSelfieVideoState.Upload) {
        // Reuses the state's VIDEO voucher when there is one; otherwise a new voucher of type
        // VIDEO is sent.
        val voucher = videoState.vouchers.firstOrNull { it.type == KycVoucher.Type.VIDEO }
            ?: KycVoucher(KycVoucher.Type.VIDEO)
        // KycUploadActivity reads these params from the current state and passes them to
        // UploadKycVoucher.
        val uploadState = KycUploadState(
            upload.source,
            UploadKycVoucher.Params.VideoSelfieParams(
                voucher = voucher,
                videoFile = FileAndType(videoFile, videoFile.getFileMimeType()),
                pictureFile = FileAndType(pictureFile, pictureFile.getFileMimeType()),
                kycSource = upload.source,
            ),
        )
        // The for-result flag of this screen's intent is passed on, and this screen finishes so
        // back does not return to the recorder.
        navigateToState(uploadState, intent.getBooleanExtra("PARAM_FOR_RESULT", false))
        finish()
    }

    companion object {
        private const val VIDEO_FILE_NAME = "kyc_selfie_video.mp4"
        private const val PICTURE_FILE_NAME = "kyc_selfie_picture.jpg"
        /**
         * One countdown digit per step, so the 3-2-1 sequence takes three steps before the
         * sentence is requested.
         */
        private const val COUNT_DOWN_STEP_MILLIS = 1000L
    }

    @Composable
    private fun KycVideoSelfieContent(
        state: KycSelfieVideoState,
        cameraView: CameraView?,
        onStart: () -> Unit,
        onDecline: () -> Unit,
        onFacePlaced: () -> Unit,
        onCountDownEnded: () -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The camera preview shows from the face placement on; the introduction has none.
            if (state !is KycSelfieVideoState.Init && cameraView != null) {
                // The factory returns the existing CameraView instance, and the weight gives the
                // preview the column space left over by the texts.
                AndroidView(
                    factory = { cameraView },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
            }
            when (state) {
                is KycSelfieVideoState.Init -> {
                    SelfieText(stringResource(R.string.kycv4_videoselfie_introduction_callout))
                    ElectrumButton(
                        text = stringResource(R.string.kycv4_videoselfie_introduction_button_start),
                        onClick = onStart,
                    )
                    ElectrumButton(
                        type = ElectrumButtonType.Secondary,
                        text = stringResource(R.string.kycv4_videoselfie_introduction_button_decline),
                        onClick = onDecline,
                    )
                }
                is KycSelfieVideoState.PlaceFace -> {
                    SelfieText(stringResource(R.string.kycv4_videoselfie_face_shape_title))
                    SelfieText(stringResource(R.string.kycv4_videoselfie_face_shape_callout))
                    ElectrumButton(
                        text = stringResource(R.string.kycv4_videoselfie_face_shape_button_start),
                        enabled = cameraView != null,
                        onClick = onFacePlaced,
                    )
                }
                is KycSelfieVideoState.CountDown -> {
                    // Trace: index 0 shows 3, after one step it shows 2, and after two steps it
                    // shows 1. The loop stops at lastIndex 2, and one more step later
                    // onCountDownEnded fires, about 3000 ms in total. The index and effect live
                    // only while this branch is composed, so re-entering CountDown restarts at 3.
                    val counts = listOf(
                        R.string.kycv4_videoselfie_timer_3,
                        R.string.kycv4_videoselfie_timer_2,
                        R.string.kycv4_videoselfie_timer_1,
                    )
                    var index by remember { mutableIntStateOf(0) }
                    LaunchedEffect(Unit) {
                        while (index < counts.lastIndex) {
                            delay(COUNT_DOWN_STEP_MILLIS)
                            index++
                        }
                        delay(COUNT_DOWN_STEP_MILLIS)
                        onCountDownEnded()
                    }
                    SelfieText(stringResource(R.string.kycv4_videoselfie_timer_title))
                    SelfieText(stringResource(counts[index]))
                }
                is KycSelfieVideoState.Recording -> {
                    SelfieText(stringResource(R.string.kycv4_videoselfie_recording_instruction))
                    SelfieText(stringResource(R.string.kycv4_videoselfie_recording_sentence))
                    SelfieText(sentenceText(state.videoSentence))
                    // No bar until an end time exists. The bar gets the time left when this is
                    // composed, clamped at zero; for example, an end 4000 ms ahead gives 4000, and
                    // a past end gives 0.
                    state.endTimestamp?.let { end ->
                        VideoRecordingProgressBar(
                            durationMillis = (end - System.currentTimeMillis()).coerceAtLeast(0L),
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    @Composable
    private fun sentenceText(sentence: KycVideoSentence): String {
        val context = LocalContext.current
        return (sentence as? KycVideoSentence.LegacySentence)?.sentence?.resolve(context)?.toString().orEmpty()
    }

    @Composable
    private fun SelfieText(text: String) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular,
        )
    }
}
