/*
 * Shows a list of proof-of-residency document types and, for most of them, a bottom sheet with
 * three ways to supply the document: taking a photo, importing a photo or picking a file. The
 * stateful overload collects the view model's UI state and routes each sheet action to an activity
 * helper, whose callback builds a DocumentState and navigates to the confirmation destination with
 * the current proof type. The stateless overload owns the sheet state and coroutine scope. Tapping
 * a line first writes the chosen type into the view model, then shows the sheet, so the later file
 * callback reads that type from state. The hosted-accommodation line skips the sheet and navigates
 * straight to the hosting attestation screen.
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.importPicture
import com.jalbenex.core.extension.pickFile
import com.jalbenex.core.extension.takePicture
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsProofOfResidencyBottomSheet
import com.jalbenex.feature.savings.ui.composable.SavingsInteractiveLinesScreen
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsConfirmDocumentsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsHostingAttestationScreenDestination
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.model.LineItemAction
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.model.ProofOfResidencyUIState
import com.jalbenex.feature.savings.ui.model.UploadFileStatus
import com.jalbenex.feature.savings.ui.viewmodel.SavingsProofOfResidencyViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateful entry point. The ProofOfResidency? argument the sheet passes to each picture or
 * document callback is ignored here; every lambda reads state.value.proofOfResidency instead. If
 * the context does not resolve to a BaseActivity, the safe cast yields null and the tap does
 * nothing. Each document name joins the serialized type name, a fixed "_1" suffix and the file's
 * extension. For example, a serializedName of "bill" and a picked file "scan.jpg" give
 * "bill_1.jpg". The three actions differ only in the MediaType they record.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsProofOfResidencyScreen(
    destinationsNavigator: DestinationsNavigator,
    viewModel: SavingsProofOfResidencyViewModel = hiltViewModel()
) {
    // The State holder is captured by the callbacks, and they read .value only when they fire. A
    // file chosen after a line tap therefore sees the type that tap stored, not the value from the
    // composition that created the lambda.
    val state = viewModel.getState().collectAsStateWithLifecycle()
    // The composition's context is kept so the click handlers can look up the hosting activity
    // that runs the camera, gallery and file pickers.
    val context = LocalContext.current
    // Hands everything to the stateless overload, which also lets the previews below render
    // without a view model or navigator.
    SavingsProofOfResidencyScreen(
        onBackPressed = { destinationsNavigator.navigateUp() },
        onHostCertificateClick = {
            destinationsNavigator.navigate(SavingsHostingAttestationScreenDestination)
        },
        uiState = state.value,
        onTakePictureButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.takePicture { file ->
                destinationsNavigator.navigate(
                    SavingsConfirmDocumentsScreenDestination.direction(
                        DocumentState(
                            name = "${state.value.proofOfResidency.serializedName}_1.${file.extension}",
                            status = UploadFileStatus.Selected,
                            file = file,
                            media = MediaType.SHOT_PHOTO
                        ),
                        state.value.proofOfResidency
                    )
                )
            }
        },
        onImportPictureButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.importPicture { file ->
                destinationsNavigator.navigate(
                    SavingsConfirmDocumentsScreenDestination.direction(
                        DocumentState(
                            name = "${state.value.proofOfResidency.serializedName}_1.${file.extension}",
                            status = UploadFileStatus.Selected,
                            file = file,
                            media = MediaType.IMPORTED_PHOTO
                        ),
                        state.value.proofOfResidency
                    )
                )
            }
        },
        onImportDocumentButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.pickFile { file, _ ->
                destinationsNavigator.navigate(
                    SavingsConfirmDocumentsScreenDestination.direction(
                        DocumentState(
                            name = "${state.value.proofOfResidency.serializedName}_1.${file.extension}",
                            status = UploadFileStatus.Selected,
                            file = file,
                            media = MediaType.IMPORTED_DOCUMENT
                        ),
                        state.value.proofOfResidency
                    )
                )
            }
        },
        onProofOfResidencyClick = { viewModel.updateState { state -> state.copy(proofOfResidency = it) } },
    )
}

/**
 * Stateless layout. Each sheet action hides the sheet before forwarding to the caller's callback.
 * The hide is launched and not awaited, so the forwarded callback, and any picker or navigation it
 * starts, runs while the sheet is still animating out.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsProofOfResidencyScreen(
    onBackPressed: () -> Unit,
    onHostCertificateClick: () -> Unit,
    uiState: ProofOfResidencyUIState,
    onTakePictureButtonClick: (ProofOfResidency?) -> Unit,
    onImportPictureButtonClick: (ProofOfResidency?) -> Unit,
    onImportDocumentButtonClick: (ProofOfResidency?) -> Unit,
    onProofOfResidencyClick: (ProofOfResidency) -> Unit
) {
    // Scope bound to this composition; show and hide jobs launched in it are cancelled if the
    // screen leaves composition mid-animation.
    val scope = rememberCoroutineScope()
    // Starts hidden so nothing covers the list until a line is tapped. With skipHalfExpanded set,
    // show() goes straight to the fully expanded state instead of stopping half-open.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The Electrum theme wraps both the sheet and the list content, so the two share the same
    // styling.
    ElectrumTheme {
        // The sheet receives uiState.proofOfResidency, so after a line tap updates the view model
        // it reflects the newly chosen type. Its content slot holds the list, which stays behind
        // the sheet while it is open.
        SavingsProofOfResidencyBottomSheet(
            state = modalBottomSheetState,
            residency = uiState.proofOfResidency,
            onTakePictureButtonClick = { proofOfResidency ->
                modalBottomSheetState.hideModalBottomSheet(scope)
                onTakePictureButtonClick(proofOfResidency)
            },
            onImportPictureButtonClick = { proofOfResidency ->
                modalBottomSheetState.hideModalBottomSheet(scope)
                onImportPictureButtonClick(proofOfResidency)
            },
            onImportDocumentButtonClick = { proofOfResidency ->
                modalBottomSheetState.hideModalBottomSheet(scope)
                onImportDocumentButtonClick(proofOfResidency)
            },
            content = {
                SavingsInteractiveLinesScreen(
                    title = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_title),
                    subtitle = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_subtitle),
                    lines = listOf(
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_bills),
                            onClick = {
                                scope.showModalBottomSheet(
                                    modalBottomSheetState = modalBottomSheetState,
                                    onProofOfResidencyClick = onProofOfResidencyClick,
                                    proofOfResidency = ProofOfResidency.Bill
                                )
                            }
                        ),
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_phonebill),
                            onClick = {
                                scope.showModalBottomSheet(
                                    modalBottomSheetState = modalBottomSheetState,
                                    onProofOfResidencyClick = onProofOfResidencyClick,
                                    proofOfResidency = ProofOfResidency.PhoneBill
                                )
                            }
                        ),
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_tax_notice),
                            onClick = {
                                scope.showModalBottomSheet(
                                    modalBottomSheetState = modalBottomSheetState,
                                    onProofOfResidencyClick = onProofOfResidencyClick,
                                    proofOfResidency = ProofOfResidency.IncomeTaxNotice
                                )
                            }
                        ),
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_rent_receipt),
                            onClick = {
                                scope.showModalBottomSheet(
                                    modalBottomSheetState = modalBottomSheetState,
                                    onProofOfResidencyClick = onProofOfResidencyClick,
                                    proofOfResidency = ProofOfResidency.RentReceipt
                                )
                            }
                        ),
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_free_accomodation),
                            onClick = onHostCertificateClick
                        ),
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_insurance),
                            onClick = {
                                scope.showModalBottomSheet(
                                    modalBottomSheetState = modalBottomSheetState,
                                    onProofOfResidencyClick = onProofOfResidencyClick,
                                    proofOfResidency = ProofOfResidency.Insurance
                                )
                            }
                        ),
                        LineItemAction(
                            name = stringResource(id = R.string.savings_justificatif_domicile_choice_paycheck),
                            onClick = {
                                scope.showModalBottomSheet(
                                    modalBottomSheetState = modalBottomSheetState,
                                    onProofOfResidencyClick = onProofOfResidencyClick,
                                    proofOfResidency = ProofOfResidency.Paycheck
                                )
                            }
                        )
                    ),
                    onBackPressed = onBackPressed,
                    endLineStyle = EndLineStyle.Arrow
                )
            }
        )
    }
}

// Selects the proof type first, then opens the sheet asynchronously.
@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.showModalBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    onProofOfResidencyClick: (ProofOfResidency) -> Unit,
    proofOfResidency: ProofOfResidency
) {
    // The selection is requested before the show is launched, so the type reaches state no later
    // than the sheet starts opening.
    onProofOfResidencyClick(proofOfResidency)
    // show() is a suspending animation call, so it needs a coroutine; launching it keeps the click
    // handler itself non-suspending.
    launch {
        modalBottomSheetState.show()
    }
}

/**
 * hide() also suspends, so it runs in the given scope. The returned Job is ignored by every caller
 * in this file.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun ModalBottomSheetState.hideModalBottomSheet(scope: CoroutineScope) = scope.launch { hide() }

/**
 * Preview with no-op callbacks and Bill preselected. In interactive mode a line tap still opens
 * the sheet, but the selected type stays Bill.
 */
@Preview
@Composable
fun ProofOfResidencyScreenPreviewSmall() {
    // Every lambda is empty, so the sheet buttons only hide the sheet here.
    SavingsProofOfResidencyScreen(
        onHostCertificateClick = {},
        onBackPressed = {},
        onImportDocumentButtonClick = {},
        onImportPictureButtonClick = {},
        onProofOfResidencyClick = {},
        onTakePictureButtonClick = {},
        uiState = ProofOfResidencyUIState(
            proofOfResidency = ProofOfResidency.Bill
        )
    )
}

/**
 * Same arguments as the small preview; only the function name differs, so both render identically
 * unless configured elsewhere.
 */
@Preview
@Composable
fun ProofOfResidencyScreenPreviewXL() {
    // Identical call to the small preview, with Bill as the fixed proof type and no-op handlers.
    SavingsProofOfResidencyScreen(
        onHostCertificateClick = {},
        onBackPressed = {},
        onImportDocumentButtonClick = {},
        onImportPictureButtonClick = {},
        onProofOfResidencyClick = {},
        onTakePictureButtonClick = {},
        uiState = ProofOfResidencyUIState(
            proofOfResidency = ProofOfResidency.Bill
        )
    )
}
