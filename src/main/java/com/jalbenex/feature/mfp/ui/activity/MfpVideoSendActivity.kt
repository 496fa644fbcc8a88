package com.jalbenex.feature.mfp.ui.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.net.toFile
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.copyUriToCacheFile
import com.jalbenex.core.extension.setStatusBarTheme
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.model.MfpVideoSendUiState
import com.jalbenex.feature.mfp.ui.viewmodel.MfpVideoSendViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class MfpVideoSendActivity : Hilt_MfpVideoSendActivity() {

    // region Inject
    @Inject
    lateinit var mfpNavigator: MfpInternalNavigator

    @Inject
    lateinit var loginTracker: LoginTracker
    // endregion

    // region Class
    private val viewModel: MfpVideoSendViewModel by viewModels()
    // endregion

    companion object

    // region Data class
    data class Params(
        val mfpParams: MfpParams,
        val fileUri: Uri
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them, MfpParams first and then the
         * Uri; changing either side alone corrupts unparcelling. The !! throws if the Uri slot was
         * written as null.
         */
        constructor(parcel: Parcel) : this(
            MfpParams.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(Params::class.java.classLoader)!!
        )

        /**
         * Write order must mirror the Parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mfpParams.writeToParcel(parcel, flags)
            parcel.writeParcelable(fileUri, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params =
                Params(parcel)

            override fun newArray(size: Int): Array<Params?> =
                arrayOfNulls(size)
        }
    }
    // endregion

    // region Composable
    @Composable
    private fun MfpVideoSendScreen(
        model: MfpVideoSendViewModel,
        onBack: () -> Unit,
    ) {
        // region Launcher

        // region Pick Document
        val pickDocumentLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) {
                // The picked content URI is copied into a cache file first, so the model works
                // with a local File rather than the provider's URI.
                val file = copyUriToCacheFile(uri)
                model.addSelectedFile(pubUuid, file)
            } else {
                // A cancelled pick (null uri) still advances the step instead of leaving the user
                // on the same one.
                model.onDocumentStepNext()
            }
        }
        // endregion

        // region Video
        val takePictureLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture()
        ) { isSuccess ->
            if (isSuccess) {
                model.uploadTempVideoFile(pubUuid)
            } else {
                // A failed or cancelled capture advances the step, the same as a cancelled pick.
                model.onDocumentStepNext()
            }
        }
        // endregion

        // endregion

        ElectrumTheme {
            val uiState by model.uiState.collectAsStateWithLifecycle()

            // region Observe event
            LaunchedEffect(uiState) {
                // The effect restarts on every new uiState, so each emission of ToInit starts an
                // upload again.
                if (uiState is MfpVideoSendUiState.ToInit) {
                    val params = params
                    // toFile() only accepts file-scheme URIs and throws IllegalArgumentException
                    // for any other scheme, such as content URIs.
                    model.startUpload(params.mfpParams, params.fileUri.toFile())
                } else if (uiState is MfpVideoSendUiState.Success) {
                    // Tracking runs before leaving for the pending screen, so it is recorded even
                    // if navigation finishes this activity.
                    loginTracker.trackLoginStart()
                    mfpNavigator.navigateToPending(this@MfpVideoSendActivity, params.mfpParams)
                }
            }
            // endregion

            ElectrumSubPageStringScaffold(
                topTitle = "",
                onBack = onBack,
                backgroundColor = ElectrumTheme.colors.f().e().a(),
                showTopBar = true,
                titleColor = ElectrumTheme.colors.d().e()
            ) { _ ->
                when (val state = uiState) {
                    is MfpVideoSendUiState.ContentState -> {

                        MfpUploadContent(
                            state = state,
                            onUploadNextStep = {
                                model.onDocumentStepNext()
                            },
                            onRetakeDocument = {
                                model.resetDocumentUploadFlags()
                            },
                            onUploadFiles = {
                                pickDocumentLauncher.launch(O.a(316))
                            },
                            onScanDocuments = {
                                mfpNavigator.navigateToCompleteScan(this@MfpVideoSendActivity) { isVerso ->
                                    model.scanDocuments(filesDir, pubUuid, isVerso)
                                }
                            },
                            onTakePhotoVerso = {
                                val tempFile = model.createTempVersoFile(
                                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                )
                                tempFile?.let { outputFile ->
                                    takePictureLauncher.launch(
                                        MappingManager.getFileUri(this@MfpVideoSendActivity, outputFile)
                                    )
                                }
                            },
                            onStartUploadDocuments = {
                                model.uploadDocuments(pubUuid)
                            },
                        )
                    }

                    is MfpVideoSendUiState.Error -> {
                        ErrorContent(
                            onGoBack = onBack,
                        )
                    }

                    is MfpVideoSendUiState.Success -> {
                        SuccessContent()
                    }

                    else -> {}
                }
            }
        }
    }
    // endregion

    // region Function
    private val params: Params
        get() {
            // From API 33, the typed overload is used. Older releases fall back to the deprecated
            // untyped call with a safe cast, so a wrong type yields null instead of a
            // ClassCastException.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("PARAMS") as? Params
            }
            // Throws IllegalArgumentException when the "PARAMS" extra is absent. The getter
            // re-reads the intent on every access, including through pubUuid.
            return requireNotNull(params)
        }

    /**
     * A null pubUuid is turned into an empty string, so callers always receive a non-null value.
     */
    private val pubUuid: String
        get() = params.mfpParams.pubUuid.orEmpty()
    // endregion

    // region Override Function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false
        setStatusBarTheme()

        // This replaces the default back behaviour, so system back never simply finishes the
        // activity; it always goes to the init screen.
        onBackPressedDispatcher.addCallback {
            mfpNavigator.navigateToInit(this@MfpVideoSendActivity)
        }

        setContent {
            // onBack goes through the dispatcher, so the top-bar back runs the same callback as
            // system back.
            MfpVideoSendScreen(
                model = viewModel,
                onBack = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        }
    }
    // endregion
}
