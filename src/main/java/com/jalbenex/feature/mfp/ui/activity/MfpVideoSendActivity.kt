/*
 * Runs one upload step of the MFP flow: it reads a Params extra holding MfpParams and a file URI,
 * and shows screens driven by MfpVideoSendViewModel's uiState. When the state is ToInit, the
 * intent's file is handed to startUpload. While a ContentState is shown, the document picker, the
 * camera and the scan navigator send their files back into the view model under pubUuid. On
 * Success the login start is tracked and the navigator moves on to the pending screen. System
 * back, toolbar back and the error button all go through one back callback that navigates to the
 * init screen.
 */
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
import kotlinx.parcelize.parcelableCreator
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
import com.jalbenex.feature.mfp.ui.composable.DocumentUploadMainPopup
import com.jalbenex.feature.mfp.ui.composable.DocumentVersoUploadPopup

/**
 * Hilt entry point whose screen state lives entirely in the view model, while the activity owns
 * the launchers, the navigation and the intent Params.
 */
@AndroidEntryPoint
class MfpVideoSendActivity : Hilt_MfpVideoSendActivity() {

    // region Inject
    @Inject
    lateinit var mfpNavigator: MfpInternalNavigator

    /**
     * Used only once uiState reaches Success, just before navigating to the pending screen.
     */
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
         * Uri; the !! throws if the parcel holds a null Uri.
         */
        constructor(parcel: Parcel) : this(
            parcelableCreator<MfpParams>().createFromParcel(parcel),
            parcel.readParcelable(Params::class.java.classLoader)!!
        )

        /**
         * Changing this write order without changing the parcel constructor would corrupt every
         * Params read back from an intent.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mfpParams.writeToParcel(parcel, flags)
            parcel.writeParcelable(fileUri, flags)
        }

        /**
         * Zero because neither field carries file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
         * it unparcels Params.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params =
                Params(parcel)

            /**
             * Returns an array of the requested size with every slot null.
             */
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
                // Copies the picked content into a cache file, then registers that file with the
                // view model under the current pubUuid.
                val file = copyUriToCacheFile(uri)
                model.addSelectedFile(pubUuid, file)
            } else {
                // A null uri means the picker was cancelled, so the flow moves to its next
                // document step instead of stalling.
                model.onDocumentStepNext()
            }
        }
        // endregion

        // region Video
        val takePictureLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture()
        ) { isSuccess ->
            if (isSuccess) {
                // TakePicture writes into the URI passed at launch, which is the temp verso file,
                // so a success only needs the view model to upload that file.
                model.uploadTempVideoFile(pubUuid)
            } else {
                // A failed or cancelled capture advances the step, the same as a cancelled pick.
                model.onDocumentStepNext()
            }
        }
        // endregion

        // endregion

        ElectrumTheme {
            // Collection pauses while the activity is below STARTED, so the effects below do not
            // fire in the background.
            val uiState by model.uiState.collectAsStateWithLifecycle()

            // region Observe event
            LaunchedEffect(uiState) {
                if (uiState is MfpVideoSendUiState.ToInit) {
                    // The params getter reparses the intent on each access, so a local keeps both
                    // fields from one read; toFile throws unless the URI has the file scheme.
                    val params = params
                    model.startUpload(params.mfpParams, params.fileUri.toFile())
                } else if (uiState is MfpVideoSendUiState.Success) {
                    loginTracker.trackLoginStart()
                    mfpNavigator.navigateToPending(this@MfpVideoSendActivity, params.mfpParams)
                }
            }
            // endregion

            ElectrumSubPageStringScaffold(
                title = "",
                onBackClick = onBack,
                backgroundColor = ElectrumTheme.colors.text.opposite.primary,
                titleColor = ElectrumTheme.colors.brand.primary
            ) { _ ->
                when (val state = uiState) {
                    is MfpVideoSendUiState.ContentState -> {

                        // Every user action is routed either to the view model or to a launcher;
                        // the composable itself keeps no state.
                        MfpUploadContent(
                            state = state,
                            onOkClick = {
                                model.onDocumentStepNext()
                            },
                            onClose = {
                                model.resetDocumentUploadFlags()
                            },
                            onPick = {
                                pickDocumentLauncher.launch(O.a(316))
                            },
                            onCapture = {
                                mfpNavigator.navigateToCompleteScan(this@MfpVideoSendActivity) { isVerso ->
                                    model.scanDocuments(filesDir, pubUuid, isVerso)
                                }
                            },
                            onVersoCapture = {
                                val tempFile = model.createTempVersoFile(
                                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                )
                                tempFile?.let { outputFile ->
                                    takePictureLauncher.launch(
                                        MappingManager.getFileUri(this@MfpVideoSendActivity, outputFile)
                                    )
                                }
                            },
                            onVersoPick = {
                                model.uploadDocuments(pubUuid)
                            },
                        )
                    }

                    is MfpVideoSendUiState.Error -> {
                        // The OK button reuses onBack, so an error returns the user to the init
                        // screen.
                        ErrorContent(
                            onClick = onBack,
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
            // From API 33 the typed overload is used; older versions fall back to the untyped call
            // and a safe cast, so a wrong type becomes null.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("PARAMS") as? Params
            }
            // Throws IllegalArgumentException if the activity was started without a PARAMS extra.
            return requireNotNull(params)
        }

    /**
     * A missing pubUuid becomes an empty string, so callers always receive a non-null id.
     */
    private val pubUuid: String
        get() = params.mfpParams.pubUuid.orEmpty()
    // endregion

    // region Override Function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false
        setStatusBarTheme()

        // An enabled callback stops the dispatcher from finishing the activity; onBack below calls
        // the dispatcher, so every back path ends in navigateToInit.
        onBackPressedDispatcher.addCallback {
            mfpNavigator.navigateToInit(this@MfpVideoSendActivity)
        }

        setContent {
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

/**
 * Full-screen success view; this LottieAnimation overload plays the check animation once.
 */
@Preview
@Composable
fun SuccessContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().background(ElectrumTheme.colors.background.neutral.z0),
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(com.jalbenex.designsystem.R.raw.success_check),
        )
        LottieAnimation(composition = composition, modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Despite its name, this preview renders SuccessContent.
 */
@Preview @Composable fun UploadingPreview() { ElectrumTheme { SuccessContent() } }

@Preview(showBackground = true)
@Composable
fun ErrorContentPreview() {
    ElectrumTheme { ErrorContent(onClick = {}) }
}

@Preview(showBackground = true)
@Composable
fun CniScanPreview() {
    // Previews the default DocumentUpload state, so which popups appear depends on that state's
    // default flags.
    ElectrumTheme { MfpUploadContent(state = MfpVideoSendUiState.DocumentUpload(), onOkClick = {}, onClose = {}, onPick = {}, onCapture = {}, onVersoCapture = {}, onVersoPick = {}) }
}

@Composable
fun MfpUploadContent(modifier: Modifier = Modifier, state: MfpVideoSendUiState.ContentState, onOkClick: () -> Unit, onClose: () -> Unit, onPick: () -> Unit, onCapture: () -> Unit, onVersoCapture: () -> Unit, onVersoPick: () -> Unit) {
    // The animation resource comes from the state, so the composition reloads when the state
    // changes its resource.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(state.getAnimationRes()))
    // Int.MAX_VALUE iterations keep the animation looping for as long as the state is shown.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

    Column(
        modifier = modifier.fillMaxSize().background(ElectrumTheme.colors.background.neutral.z0)
            .padding(horizontal = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(170.dp),
        )

        Spacer(Modifier.heightIn(min = ElectrumTheme.spacers.xl))

        Text(
            text = stringResource(state.getTitleRes()),
            style = ElectrumTheme.typography.big.semiBold.copy(
                color = ElectrumTheme.colors.text.primary,
            ),
            textAlign = TextAlign.Center,
        )

        // A description is optional, and its spacer is added only when one is present, so a
        // title-only state has no extra gap.
        state.getDescriptionRes()?.let {
            Spacer(Modifier.heightIn(min = ElectrumTheme.spacers.s))
            Text(
                text = stringResource(it),
                style = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.text.primary,
                ),
                textAlign = TextAlign.Center,
            )
        }

        // Only DocumentUpload gets the OK button, which calls onDocumentStepNext through
        // onOkClick.
        if (state is MfpVideoSendUiState.DocumentUpload) {
            Spacer(Modifier.heightIn(min = ElectrumTheme.spacers.m))
            ElectrumButton(onClick = onOkClick, text = stringResource(R.string.ok), type = ElectrumButtonType.Secondary)
        }
    }

    // The popups sit outside the Column, so they draw over the content rather than being laid out
    // in it.
    if (state is MfpVideoSendUiState.DocumentUpload && state.showInitialDocumentUploadPopup)
        DocumentUploadMainPopup(
            onPrimaryClick = onCapture,
            onSelectFileFromStorageClicked = onPick,
            onDismiss = onClose
        )

    // This flag is checked separately from the main popup flag, so if both are true both popups
    // are composed; both dismiss through onClose, which resets the flags.
    if (state is MfpVideoSendUiState.DocumentUpload && state.showVersoDocumentUploadPopup)
        // Storage selection here uses the same picker as the main popup, while the no-verso choice
        // uploads what has been collected so far.
        DocumentVersoUploadPopup(
            onTakePictureClicked = onVersoCapture,
            onSelectFileFromStorageClicked = onPick,
            onNoNeedToUploadVersoClicked = onVersoPick,
            onDismiss = onClose
        )

}

/**
 * Fixed error screen with no state input; its one button runs the caller's onClick.
 */
@Composable
fun ErrorContent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ElectrumTheme.colors.background.neutral.z0)
            .padding(horizontal = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(R.string.error_title),
            style = ElectrumTheme.typography.big.semiBold.copy(
                color = ElectrumTheme.colors.text.primary,
            ),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(ElectrumTheme.spacers.l))
        Text(
            text = stringResource(R.string.error_default),
            style = ElectrumTheme.typography.body.regular.copy(
                color = ElectrumTheme.colors.text.primary,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(ElectrumTheme.spacers.l))

        ElectrumButton(
            text = stringResource(R.string.ok),
            type = ElectrumButtonType.Secondary,
            onClick = onClick
        )
    }
}
