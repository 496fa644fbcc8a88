/*
 * Shows the lodging-proof explanation screen. Its call-to-action button opens a modal bottom sheet
 * with three ways to supply a document: take a photo, import a photo, or pick a file. The
 * stateless overload owns the sheet state and a coroutine scope, and hides the sheet before
 * forwarding each choice. The navigator overload connects those choices to BaseActivity capture
 * helpers. Each helper returns a File, which navigateToConfirmDocuments wraps in a DocumentState
 * tagged with its MediaType and sends to the confirm-documents destination as
 * ProofOfResidency.LodgingProof.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.importPicture
import com.jalbenex.core.extension.pickFile
import com.jalbenex.core.extension.takePicture
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsProofOfResidencyBottomSheet
import com.jalbenex.feature.savings.ui.composable.SavingsInteractiveLinesScreen
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsConfirmDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.model.LineItemAction
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.model.UploadFileStatus
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateless overload: it takes plain callbacks and keeps all sheet handling internal, so it can be
 * previewed without a navigator or activity.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsHostingAttestationScreen(
    onBackPressed: () -> Unit,
    onTakePictureButtonClick: () -> Unit,
    onImportPictureButtonClick: () -> Unit,
    onImportDocumentButtonClick: () -> Unit,
) {
    // show() and hide() on the sheet state are suspend functions, so they need a scope that lives
    // as long as this composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, so only the explanatory content is visible at first. With
    // skipHalfExpanded set, show() opens the sheet fully instead of stopping at half height.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    ElectrumTheme {
        // For each option, the sheet's hide is only launched, not awaited, so the forwarded
        // callback runs at once while the sheet animates closed.
        SavingsProofOfResidencyBottomSheet(
            state = bottomSheetState,
            onTakePictureButtonClick = {
                coroutineScope.hideModalBottomSheet(bottomSheetState)
                onTakePictureButtonClick()
            },
            onImportPictureButtonClick = {
                coroutineScope.hideModalBottomSheet(bottomSheetState)
                onImportPictureButtonClick()
            },
            onImportDocumentButtonClick = {
                coroutineScope.hideModalBottomSheet(bottomSheetState)
                onImportDocumentButtonClick()
            },
            content = {
                SavingsInteractiveLinesScreen(
                    title = stringResource(R.string.savings_justificatif_domicile_choice_screen_free_accomodation_title),
                    subtitle = stringResource(R.string.savings_justificatif_domicile_choice_screen_free_accomodation_subtitle),
                    lines = listOf(
                        LineItemAction(stringResource(R.string.savings_justificatif_domicile_choice_screen_free_accomodation_info1)),
                        LineItemAction(stringResource(R.string.savings_justificatif_domicile_choice_screen_free_accomodation_info2)),
                        LineItemAction(stringResource(R.string.savings_justificatif_domicile_choice_screen_free_accomodation_info3)),
                    ),
                    onBackPressed = onBackPressed,
                    buttonText = stringResource(R.string.savings_justificatif_domicile_choice_screen_free_accomodation_CTA),
                    onButtonClick = { coroutineScope.showModalBottomSheet(bottomSheetState) })
            }
        )
    }
}

/**
 * If the context's activity is not a BaseActivity, the safe cast yields null and a tap does
 * nothing. The file picker's second callback argument is ignored; only the File is used.
 */
@Composable
fun SavingsHostingAttestationScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current

    SavingsHostingAttestationScreen(
        onBackPressed =  { navigator.navigateUp() },
        onTakePictureButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.takePicture { file ->
                navigateToConfirmDocuments(navigator, file, MediaType.SHOT_PHOTO)
            }
        },
        onImportPictureButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.importPicture { file ->
                navigateToConfirmDocuments(navigator, file, MediaType.IMPORTED_PHOTO)
            }
        },
        onImportDocumentButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.pickFile { file, _ ->
                navigateToConfirmDocuments(navigator, file, MediaType.IMPORTED_DOCUMENT)
            }
        },
    )
}

/**
 * Launches show() in the given scope so non-suspending click lambdas can open the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.showModalBottomSheet(bottomSheetState: ModalBottomSheetState) {
    launch {
        bottomSheetState.show()
    }
}

/**
 * Mirror of showModalBottomSheet; launches hide() without waiting for it to finish.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.hideModalBottomSheet(bottomSheetState: ModalBottomSheetState) {
    launch {
        bottomSheetState.hide()
    }
}

/**
 * Builds the document name from the proof type's serialized name, the suffix _1 and the file's
 * extension. For example, a file named scan.pdf gives "<serializedName>_1.pdf", and a file with no
 * extension gives a name ending in "_1.".
 */
private fun navigateToConfirmDocuments(
    navigator: DestinationsNavigator,
    file: File,
    mediaType: MediaType,
) {
    // The proof type here is always LodgingProof; only the MediaType differs between the three
    // entry points.
    val proofOfResidency = ProofOfResidency.LodgingProof
    navigator.navigate(
        SavingsConfirmDocumentsScreenDestination.direction(
            DocumentState(
                name = "${proofOfResidency.serializedName}_1.${file.extension}",
                status = UploadFileStatus.Selected,
                file = file,
                media = mediaType,
            ),
            proofOfResidency,
        )
    )
}

/**
 * Renders the stateless overload with no-op callbacks, so the sheet can open but its choices do
 * nothing.
 */
@Preview
@Composable
private fun HostingAttestationScreenPreviewXL() {
    SavingsHostingAttestationScreen(
        onBackPressed = {},
        onTakePictureButtonClick = {},
        onImportPictureButtonClick = {},
        onImportDocumentButtonClick = {},
    )
}

/**
 * Same setup as the XL preview; the annotation adds no device or size settings that would set the
 * two apart.
 */
@Preview
@Composable
private fun HostingAttestationScreenPreviewSmall() {
    SavingsHostingAttestationScreen(
        onBackPressed = {},
        onTakePictureButtonClick = {},
        onImportPictureButtonClick = {},
        onImportDocumentButtonClick = {},
    )
}
