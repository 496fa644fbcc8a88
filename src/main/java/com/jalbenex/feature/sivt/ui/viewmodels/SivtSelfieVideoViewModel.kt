/*
 * Runs a selfie video challenge screen as a single state flow. Camera setup triggers loading of a
 * challenge sentence, which is shown as an Init step. Starting the recording then plays each
 * required head movement as a timed Recording step. After the last movement the video is stopped
 * and the step becomes StartUpload. A collector started with the challenge then turns that into
 * Finished once the camera engine reports that recording has ended. initializeCamera must be
 * called first, and startRecording expects the challenge taken from Init.
 */
package com.jalbenex.feature.sivt.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.usecase.GetVideoSentence
import com.jalbenex.feature.kyc.utils.DeviceUtil
import com.jalbenex.feature.kycv3.model.KycVideoSentence.SivtSelfieVideoChallenge
import com.jalbenex.feature.kycv3.model.SivtHeadMovement
import com.jalbenex.feature.kycv4.scan.VoucherScanCameraEngine
import com.jalbenex.feature.mfp.sharedui.model.RotationCheckState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates
import com.jalbenex.feature.sivt.model.SivtSelfieVideoUiState
import com.otaliastudios.cameraview.CameraView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SivtSelfieVideoViewModel @Inject constructor(
    sharedViewModel: KycSharedViewModel,
    private val cameraEngine: VoucherScanCameraEngine,
    private val getSentence: GetVideoSentence
) : BaseViewModel(), KycCommonViewModel by sharedViewModel {

    /**
     * Stays in WaitingCameraLoadup until the camera engine's init callback calls loadChallenge.
     */
    private val mutableUiState =
        MutableStateFlow(SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.WaitingCameraLoadup))
    val uiState = mutableUiState.asStateFlow()

    companion object {}

    /**
     * Kept so that loading a challenge again cancels the earlier collector, leaving only one job
     * that can emit Finished.
     */
    private var recordingListenerJob: Job? = null

    private fun createListenerRecording(challenge: SivtSelfieVideoChallenge) {
        recordingListenerJob?.cancel()
        recordingListenerJob = viewModelScope.launch {
            // combine re-emits whenever either the recording flag or the UI state changes, so the
            // order of stopVideo and the StartUpload emission makes no difference.
            cameraEngine.recording.asFlow()
                .combine(mutableUiState) { enabled, uiState ->
                    Pair(enabled, uiState)
                }.collect { (enabled, uiState) ->
                    if (!enabled && uiState.step is SivtSelfieVideoUiState.Step.StartUpload) {
                        // currentState comes from the delegated KycCommonViewModel; when it is
                        // null, Finished carries a null source.
                        val kycState = currentState
                        mutableUiState.value =
                            SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.Finished(challenge, kycState?.source))
                    }
                }
        }
    }

    fun initializeCamera(activity: Activity, cameraView: CameraView) {
        // The activity must also be a LifecycleOwner, or the cast throws ClassCastException; the
        // challenge is fetched only from the engine's callback.
        cameraEngine.initialize(cameraView, activity as LifecycleOwner, VoucherScanCameraEngine.TypeCamera.SelfieVideo) {
            loadChallenge()
        }
        cameraEngine.setSelfieVideoMode()
    }

    private fun loadChallenge() {
        mutableUiState.value = SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.LoadChallenge)

        getSentence.execute(KycVoucher.Type.VIDEO, { sentence ->
            if (sentence is SivtSelfieVideoChallenge) {
                // The listener is created before Init is published, so it is already collecting by
                // the time recording can start.
                createListenerRecording(sentence)
                mutableUiState.value = SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.Init(sentence))
            } else {
                // A sentence of any other type than SivtSelfieVideoChallenge is treated the same
                // as a failed request.
                mutableUiState.value = SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.StepError)
            }
        }, onError = { error ->
            mutableUiState.value = SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.StepError)
        })
    }

    fun startRecording(sivtSelfieVideoChallenge: SivtSelfieVideoChallenge) {
        // Converts each requested movement into its Recording step, keeping the challenge order;
        // each step's durationMovement sets how long it is shown.
        val headMovementList = sivtSelfieVideoChallenge.headMovementsChallenge.map { headMovement ->
            when (headMovement) {
                SivtHeadMovement.HeadMvtHorizontal -> SivtSelfieVideoUiState.Step.Recording.FaceLateralSidesMovement()
                SivtHeadMovement.HeadMvtUp -> SivtSelfieVideoUiState.Step.Recording.FaceTopSideMovement()
                SivtHeadMovement.HeadMvtDown -> SivtSelfieVideoUiState.Step.Recording.FaceBottomSideMovement()
                SivtHeadMovement.EyeHandOne -> SivtSelfieVideoUiState.Step.Recording.HideOneEyeMovement()
                SivtHeadMovement.EyeHandBoth -> SivtSelfieVideoUiState.Step.Recording.HideBothEyesMovement()
                SivtHeadMovement.HandFrontMouth -> SivtSelfieVideoUiState.Step.Recording.HideMouthMovement()
            }
        }

        // The movement sequence starts only in the engine's start callback, so the on-screen
        // instructions line up with the recording.
        cameraEngine.startVideo("SIVT_SELFIE_VID.mp4", "SIVT_PICTURE.mp4", 2000, DeviceUtil.isA23Device) {
            viewModelScope.launch {
                headMovementList.forEachIndexed { index, recordingStep ->
                    if (recordingStep is SivtSelfieVideoUiState.Step.Recording.FaceLateralSidesMovement) {
                        // Alternate the highlighted side at most every 1.5 s until the movement duration is spent
                        var durationMovementLateral = 0L
                        var firstPosition = true
                        // The side highlight alternates in slices of at most 1500 ms. For example,
                        // a durationMovement of 4000 gives slices of 1500, 1500 and 1000. The
                        // first and third slices show SUCCESS/IDLE and the second shows
                        // IDLE/SUCCESS.
                        while (durationMovementLateral < recordingStep.durationMovement) {
                            val rotationCheckStates = VideoRecordRotationChecksStates(
                                if (firstPosition) {
                                    RotationCheckState.SUCCESS
                                } else {
                                    RotationCheckState.IDLE
                                },
                                if (firstPosition) {
                                    RotationCheckState.IDLE
                                } else {
                                    RotationCheckState.SUCCESS
                                }
                            )
                            mutableUiState.value = SivtSelfieVideoUiState(
                                SivtSelfieVideoUiState.Step.Recording.FaceLateralSidesMovement(
                                    checkRotationState = rotationCheckStates
                                ), recordingStep.durationMovement
                            )
                            firstPosition = !firstPosition
                            // Capping the last slice at the time left makes the slices add up to
                            // exactly durationMovement, with no overshoot.
                            val currentRotationDuration = 1500L.coerceAtMost(recordingStep.durationMovement - durationMovementLateral)
                            durationMovementLateral += currentRotationDuration
                            delay(currentRotationDuration)
                        }
                    } else {
                        mutableUiState.value = SivtSelfieVideoUiState(recordingStep, recordingStep.durationMovement)
                        delay(recordingStep.durationMovement)
                    }
                    // Between movements the same step is re-emitted with a duration of 0 and the
                    // sequence pauses for 600 ms. After the final movement the video is stopped
                    // and StartUpload is emitted, which the recording listener then turns into
                    // Finished.
                    if (index != headMovementList.size - 1) {
                        mutableUiState.value = SivtSelfieVideoUiState(recordingStep, 0L)
                        delay(600L)
                    } else {
                        cameraEngine.stopVideo()
                        mutableUiState.value = SivtSelfieVideoUiState(SivtSelfieVideoUiState.Step.StartUpload)
                    }
                }
            }
        }
    }
}
