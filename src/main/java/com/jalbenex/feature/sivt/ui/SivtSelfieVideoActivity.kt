/*
 * Runs the selfie-video step of a KYC flow: it hosts a Compose screen, requests video camera
 * permissions whenever the UI state reports that the camera is waiting, and hands a fresh
 * CameraView to the view model. When the state reaches Finished, it builds an upload voucher from
 * files in the cache directory, navigates to an upload state and closes itself. Navigation calls
 * are forwarded to a shared KycCommonActivityImpl, which onCreate attaches together with the view
 * model.
 */
package com.jalbenex.feature.sivt.ui

import com.jalbenex.feature.kycv3.state.KycState
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.getFileMimeType
import com.jalbenex.core.extension.requestVideoCameraPermissions
import com.jalbenex.core.extension.setupSystemBars
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.state.KycSivtUploadState
import com.jalbenex.feature.sivt.model.SivtSelfieVideoUiState
import com.jalbenex.feature.sivt.ui.compose.SivtSelfieVideoScreen
import com.jalbenex.feature.sivt.ui.viewmodels.SivtSelfieVideoViewModel
import com.jalbenex.feature.sivt.usecase.SivtUpload
import com.otaliastudios.cameraview.CameraView
import app.strings.O
import java.io.File

class SivtSelfieVideoActivity : BaseActivity(), KycCommonActivity {

    /**
     * Both navigation overrides below forward to this helper, so it has to be attached before any
     * navigation happens.
     */
    private val commonImpl = KycCommonActivityImpl()

    override fun navigateToNextStateOrFail(
        onNavigated: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): Unit = commonImpl.navigateToNextStateOrFail(onNavigated, onError)

    override fun navigateToState(state: KycState, forResult: Boolean) =
        commonImpl.navigateToState(state, forResult)

    private val viewModel: SivtSelfieVideoViewModel by viewModels()

    /**
     * A denial triggers the same request again, so the user keeps being asked until permission is
     * granted. On grant, the new view is published into the Compose state so the screen can show
     * it, and is then passed to the view model.
     */
    private fun checkCameraPermissions(camera: MutableState<CameraView?>) {
        requestVideoCameraPermissions(
            onPermissionDenied = {
                checkCameraPermissions(camera)
            }, onPermissionGranted = {
                val view = CameraView(this@SivtSelfieVideoActivity)
                camera.value = view
                viewModel.initializeCamera(this@SivtSelfieVideoActivity, view)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonImpl.attach(this, viewModel)
        setupSystemBars()

        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // remember keeps the same holder across recompositions; it stays null until
            // permissions are granted.
            val cameraView = remember {
                mutableStateOf<CameraView?>(null)
            }

            // The effect is keyed on the whole state value, so any state change restarts it. A
            // state that is still at WaitingCameraLoadup would then request permissions again.
            LaunchedEffect(uiState.value) {
                when (val step = uiState.value.step) {
                    is SivtSelfieVideoUiState.Step.Finished -> onStepFinished(step)
                    is SivtSelfieVideoUiState.Step.WaitingCameraLoadup -> checkCameraPermissions(cameraView)
                    else -> {}
                }
            }

            ElectrumTheme {
                SivtSelfieVideoScreen(
                    state = uiState.value,
                    cameraView = cameraView.value,
                    onStartRecordingClicked = {
                        viewModel.startRecording(it)
                    },
                    onBackPressed = {
                        onBackPressed()
                    }
                )
            }
        }
    }

    /**
     * The files are referenced by name under cacheDir; nothing here checks that they exist.
     */
    private fun onStepFinished(finishedStep: SivtSelfieVideoUiState.Step.Finished) {
        val selfieVideoVoucher = SivtUpload.Params.VideoSelfieVoucher(
            voucherType = KycVoucher.Type.VIDEO,
            session = finishedStep.data.session,
            videoFile = FileAndType(
                file = File(cacheDir, O.a(16487)),
                mimeType = File(cacheDir, O.a(16487)).getFileMimeType(),
            ),
            pictureFile = FileAndType(
                file = File(cacheDir, "SIVT_PICTURE.mp4"),
                mimeType = File(cacheDir, O.a(16487)).getFileMimeType(),
            )
        )

        val nextState = KycSivtUploadState(
            source = finishedStep.source ?: "",
            params = selfieVideoVoucher
        )
        navigateToState(nextState)
        // Finishing after navigating removes this screen, so Back does not return to the recorder.
        finish()
    }
}
