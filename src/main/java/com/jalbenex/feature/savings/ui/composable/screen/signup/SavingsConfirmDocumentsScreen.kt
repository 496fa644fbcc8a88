/*
 * Shows the savings sign-up step where the user reviews proof-of-residency documents, adds more
 * from the camera, the gallery or files, removes them and uploads them. The overload that takes
 * view models is the stateful entry point. It seeds the view model's list with the document passed
 * in, turns picker results into addDocument calls, and navigates to the finalize screen once every
 * document reports Sent. It passes the collected ConfirmDocumentsUIState and callbacks to the
 * stateless overload, which holds only the bottom-sheet and cancel-alert state and derives
 * loading, error and success flags from document statuses. DocumentRow draws one document with a
 * trailing indicator chosen by its status.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.importPicture
import com.jalbenex.core.extension.pickFile
import com.jalbenex.core.extension.takePicture
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.R
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.domain.model.SavingsUserState
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsProofOfResidencyBottomSheet
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsFinalizeScreenDestination
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.model.UploadFileStatus
import com.jalbenex.feature.savings.ui.viewmodel.SavingsConfirmDocumentsViewModel
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch

/**
 * Stateful entry point that joins the two view models, navigation and tracking to the stateless
 * overload below. The document parameter is the first document of the flow, and proofOfResidency
 * is the justification type the user chose. The state for every row comes from model, while
 * savingsViewModel is only used to clear the pending user state when the flow ends.
 */
@Composable
fun SavingsConfirmDocumentsScreen(
    document: DocumentState,
    proofOfResidency: ProofOfResidency,
    destinationsNavigator: DestinationsNavigator,
    model: SavingsConfirmDocumentsViewModel = hiltViewModel(),
    savingsViewModel: SavingsViewModel
) {
    val context = LocalContext.current
    // The flow is collected only while the lifecycle is at least STARTED, so recompositions stop
    // while the screen is in the background.
    val uiState by model.getUiState().collectAsStateWithLifecycle()

    val confirmDocumentsUIState = uiState

    // Once every document has been sent, the flow is over
    val allDocumentsSent = confirmDocumentsUIState.documents.isNotEmpty() && confirmDocumentsUIState.documents.all { document -> document.status == UploadFileStatus.Sent }
    // Keyed on the boolean, so the effect restarts only when the flag flips, and the early return
    // ignores the flip back to false.
    LaunchedEffect(allDocumentsSent) {
        if (!allDocumentsSent) return@LaunchedEffect
        // This block runs in an effect keyed on the sent flag. The isNotEmpty check above matters
        // because all() on an empty list is true. Without it, the empty state shown before the
        // LaunchedEffect seeds the list would end the flow at once.
        savingsViewModel.updateUserState(ClearPendingUserState)
        // The media value reported here comes from the document passed in to this screen, not from
        // any document added later on it.
        SavingsAccountTrackerImpl.SavingsUploadedProofFlowEnded(
            proofOfResidency.serializedName,
            document.media.value,
        ).track(context)
        // Navigation happens inside the effect, so it runs once per false-to-true flip rather than
        // on every recomposition while all documents stay Sent.
        destinationsNavigator.navigate(SavingsFinalizeScreenDestination)
    }

    // Runs when the screen enters composition. It records the flow start, then replaces the view
    // model's document list with the single starting document and stores the chosen proof type, so
    // the stateless UI never sees a list that lacks it.
    LaunchedEffect(key1 = Unit) {
        SavingsAccountTrackerImpl.SavingsUploadedProofFlowStarted().track(context)
        model.updateUIState {
            it.copy(
                documents = listOf(document),
                proofOfResidency = proofOfResidency
            )
        }
    }

    // Named arguments resolve this call to the stateless overload. Confirm and retry both map to
    // uploadDocuments, and changing the justification just pops back to the previous destination.
    SavingsConfirmDocumentsScreen(
        onBackPressed = {
            destinationsNavigator.navigateUp()
        },
        onRetryUpload = {
            model.uploadDocuments()
        },
        onCleanErrors = {
            model.cleanErrors()
        },
        confirmDocumentsUIState = confirmDocumentsUIState,
        onDeleteDocument = {
            model.deleteDocument(it)
        },
        onTakePictureButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.let {
                it.takePicture { picture -> model.addDocument(picture, MediaType.SHOT_PHOTO) }
            }
        },
        onImportPictureButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.let {
                // A picture chosen from the gallery is added with IMPORTED_PHOTO, so the view
                // model can tell it apart from a camera shot.
                it.importPicture { picture -> model.addDocument(picture, MediaType.IMPORTED_PHOTO) }
            }
        },
        onImportDocumentButtonClick = {
            (context.getAppCompatActivity() as? BaseActivity)?.let {
                // The picker's second callback argument is ignored, and the file is added with
                // IMPORTED_DOCUMENT.
                it.pickFile { file, _ -> model.addDocument(file, MediaType.IMPORTED_DOCUMENT) }
            }
        },
        onConfirmButtonClick = {
            model.uploadDocuments()
        },
        onChangeJustificationButtonClick = {
            destinationsNavigator.navigateUp()
        },
    )
}

/**
 * Stateless screen. It keeps only UI-local state: the modal sheet that offers add sources and the
 * isSheetOpen flag for the cancel confirmation alert. Everything about documents comes from
 * confirmDocumentsUIState and is read fresh on each recomposition. The stickyHeader call needs the
 * foundation opt-in, and the modal sheet state needs the material opt-in.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun SavingsConfirmDocumentsScreen(
    onBackPressed: () -> Unit,
    onRetryUpload: () -> Unit = {},
    onCleanErrors: () -> Unit = {},
    confirmDocumentsUIState: ConfirmDocumentsUIState,
    onDeleteDocument: (DocumentState) -> Unit,
    onTakePictureButtonClick: () -> Unit,
    onImportPictureButtonClick: () -> Unit,
    onImportDocumentButtonClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onChangeJustificationButtonClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Despite its name, this flag controls the cancel confirmation alert, not the modal bottom
    // sheet, which has its own state.
    val isSheetOpen = remember { mutableStateOf(false) }

    // show and hide are suspending animations, so each is launched in the composition's scope
    // instead of being called from click or back handlers directly.
    fun showModalBottomSheet() {
        scope.launch {
            modalSheetState.show()
        }
    }

    fun hideModalBottomSheet() {
        scope.launch {
            modalSheetState.hide()
        }
    }

    // Back is resolved in three steps: an open add sheet is closed first, then a non-empty
    // document list asks for confirmation before leaving, and only an empty list leaves at once.
    // The top bar's back action repeats the same order.
    BackHandler {
        if (modalSheetState.isVisible) {
            hideModalBottomSheet()
        } else {
            if (confirmDocumentsUIState.documents.isNotEmpty()) {
                isSheetOpen.value = true
            } else {
                onBackPressed.invoke()
            }
        }
    }


    ElectrumTheme {
        // The sheet wraps the whole scaffold as its content. Each source option starts hiding the
        // sheet and then invokes its callback at once, without waiting for the hide animation to
        // finish.
        SavingsProofOfResidencyBottomSheet(
            state = modalSheetState,
            residency = confirmDocumentsUIState.proofOfResidency,
            onTakePictureButtonClick = {
                hideModalBottomSheet()
                onTakePictureButtonClick.invoke()
            },
            onImportPictureButtonClick = {
                hideModalBottomSheet()
                onImportPictureButtonClick.invoke()
            },
            onImportDocumentButtonClick = {
                hideModalBottomSheet()
                onImportDocumentButtonClick.invoke()
            },
            content = {
                Scaffold(
                    topBar = {
                        LydiaTopBar(
                            onNavigateBack = {
                                if (modalSheetState.isVisible) {
                                    // This mirrors the BackHandler order, so the on-screen and
                                    // system back actions behave the same way.
                                    hideModalBottomSheet()
                                } else {
                                    if (confirmDocumentsUIState.documents.isNotEmpty()) {
                                        isSheetOpen.value = true
                                    } else {
                                        onBackPressed.invoke()
                                    }
                                }
                            },
                        )
                    },
                    content = { paddingValues ->

                        if (isSheetOpen.value) {
                            // The main button closes the alert and leaves the screen. The
                            // secondary button and dismissal only reset the flag, which keeps the
                            // user on the screen with their documents.
                            AlertSheet(
                                title = stringResource(id = R.string.savings_confirm_document_cancel_button),
                                description = stringResource(id = R.string.savings_confirm_document_cancel_message),
                                mainButton = stringResource(id = R.string.savings_confirm_document_confirm_descrition) to {
                                    isSheetOpen.value = false
                                    onBackPressed.invoke()
                                },
                                secondaryButton = stringResource(id = R.string.savings_confirm_document_cancel_descrition) to {
                                    isSheetOpen.value = false
                                },
                                onDismiss = {
                                    isSheetOpen.value = false
                                }
                            )
                        }


                        val isLoading =
                            confirmDocumentsUIState.documents.any { document -> document.status == UploadFileStatus.Sending }
                        val hasMoreThanOneErrorOnSending =
                            confirmDocumentsUIState.documents.any { document -> document.status is UploadFileStatus.Error }
                        val hasSuccessSending =
                            confirmDocumentsUIState.documents.any { document -> document.status == UploadFileStatus.Sent }

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            // weight(1f) gives the list the height left after the action button
                            // below, so the button stays pinned at the bottom however long the
                            // list grows.
                            LazyColumn(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                            ) {
                                // The title stays pinned while the list scrolls. The opaque
                                // neutral background keeps rows from showing through beneath it.
                                stickyHeader {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(ElectrumTheme.colors.background.neutral.z0)
                                    ) {
                                        RowTitle(
                                            title = stringResource(R.string.savings_confirm_document_title),
                                            subtitle = stringResource(R.string.savings_confirm_document_description)
                                        )
                                    }
                                    Spacer(modifier = Modifier.size(ElectrumTheme.spacers.l))
                                }

                                item {
                                    // The error card animates in and out as the flag changes.
                                    // Dismissing it calls onCleanErrors, and its action retries
                                    // the upload. Its message is formatted with the proof type's
                                    // serializedName.
                                    AnimatedVisibility(visible = hasMoreThanOneErrorOnSending) {
                                        Box(
                                            modifier = Modifier.padding(
                                                bottom = ElectrumTheme.spacers.xl,
                                                start = ElectrumTheme.spacers.l,
                                                end = ElectrumTheme.spacers.l,
                                            )
                                        ) {
                                            Card(
                                                type = CardType.Error,
                                                desciption = stringResource(
                                                    id = R.string.savings_confirm_document_sending_error_card_message,
                                                    confirmDocumentsUIState.proofOfResidency.serializedName
                                                ),
                                                actionTitle = stringResource(id = R.string.savings_confirm_document_sending_error_card_retry_button),
                                                onDismissClick = onCleanErrors,
                                                action = onRetryUpload
                                            )
                                        }
                                    }
                                }

                                item {
                                    // The success card has no actions. It shows whenever at least
                                    // one document is Sent, even if others failed.
                                    AnimatedVisibility(visible = hasSuccessSending) {
                                        Box(
                                            modifier = Modifier.padding(
                                                bottom = ElectrumTheme.spacers.xl,
                                                start = ElectrumTheme.spacers.l,
                                                end = ElectrumTheme.spacers.l,
                                            )
                                        ) {
                                            Card(
                                                type = CardType.Success,
                                                desciption = stringResource(
                                                    id = R.string.savings_confirm_document_sending_success_card_message
                                                ),
                                            )
                                        }
                                    }
                                }

                                // The add button is its own item only when the list is empty.
                                // Otherwise it sits under the last document row.
                                if (confirmDocumentsUIState.documents.isEmpty()) {
                                    item {
                                        Column(
                                            modifier = Modifier
                                                .padding(vertical = ElectrumTheme.spacers.l)
                                        ) {
                                            // Only this variant passes a loading text. The per-row
                                            // variant below passes isLoading without one.
                                            SelectButton(
                                                buttonText = stringResource(R.string.savings_add_document_screen_add_documents_button_text),
                                                isLoading = isLoading,
                                                loadingText = stringResource(R.string.savings_add_document_screen_add_documents_loadding_text),
                                                onClick = { showModalBottomSheet() }
                                            )
                                        }
                                    }
                                }

                                // Items are keyed by each document's file, and Compose rejects
                                // duplicate keys, so no two documents in the list may share the
                                // same file value.
                                itemsIndexed(
                                    confirmDocumentsUIState.documents,
                                    key = { _, document -> document.file },
                                ) { index, document ->
                                    AnimatedVisibility(
                                        visible = true,
                                        enter = fadeIn(),
                                        exit = fadeOut(),
                                    ) {
                                        Column {
                                            DocumentRow(
                                                state = document,
                                                onDeleteDocument = onDeleteDocument,
                                            )

                                            // A divider goes between rows and never after the last
                                            // one. With three documents, dividers follow indices 0
                                            // and 1 only.
                                            if (index < confirmDocumentsUIState.documents.size - 1 && confirmDocumentsUIState.documents.size > 1) {
                                                Divider()
                                            }

                                            // With one or more documents, the add button sits
                                            // under the last row, for example at index 2 of 3.
                                            if (index == confirmDocumentsUIState.documents.lastIndex) {
                                                SelectButton(
                                                    buttonText = stringResource(R.string.savings_add_document_screen_add_documents_button_text),
                                                    isLoading = isLoading,
                                                    onClick = { showModalBottomSheet() }
                                                )
                                            }
                                        }
                                    }
                                }

                                // Adds 200 dp of empty space after the last item, so the final row
                                // and its add button can scroll clear of the list's lower edge.
                                item {
                                    Spacer(modifier = Modifier.size(200.dp))
                                }
                            }

                            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                                // Confirm stays disabled until at least one document exists, and
                                // it shows loading while any document is Sending. The text link
                                // triggers the change-justification callback.
                                ActionButtonAndTextLink(
                                    stringResource(id = R.string.savings_confirm_document_confirmationbutton_title),
                                    enabled = confirmDocumentsUIState.documents.isNotEmpty(),
                                    loading = isLoading,
                                    textLink = stringResource(R.string.savings_confirm_document_changereason_title),
                                    onClickButton = { onConfirmButtonClick.invoke() },
                                    onClickTextLink = { onChangeJustificationButtonClick.invoke() }
                                )
                            }
                        }
                    },
                )
            }
        )
    }
}

@Composable
@Preview("Small Content", widthDp = 360, heightDp = 640)
@Preview("XLarge Font", fontScale = 2f)
fun ConfirmDocumentsScreenPreviewSmall() {
    ElectrumTheme {
    }
}

@Composable
@Preview("XLarge Font", fontScale = 2f)
@Preview("Big Content", widthDp = 768, heightDp = 1024)
fun ConfirmDocumentsScreenPreviewXL() {
    ElectrumTheme {
    }
}

/**
 * Lays out one document: a clip icon and the file name on the left, and a status indicator pushed
 * to the right by SpaceBetween.
 */
@Composable
private fun DocumentRow(
    state: DocumentState,
    onDeleteDocument: (DocumentState) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ElectrumTheme.spacers.xxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        ) {
            Icon(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.sm),
                painter = painterResource(com.jalbenex.designsystem.R.drawable.ic_attach_clip),
                contentDescription = "",
            )
            Text(
                text = state.name,
                style = ElectrumTheme.typography.body.bold,
                color = ElectrumTheme.colors.text.primary,
            )
        }

        when {
            // Selected and Error documents can both be removed. An error shows a filled cross with
            // the danger tint, while a selected one shows a thick cross in the primary text color.
            // A status that matches no branch gets no trailing element.
            state.status == UploadFileStatus.Selected || state.status is UploadFileStatus.Error -> {
                Icon(
                    painter = if (state.status is UploadFileStatus.Error) painterResource(
                        id = com.jalbenex.designsystem.R.drawable.ic_cross_circle_fill
                    ) else painterResource(id = com.jalbenex.designsystem.R.drawable.ic_cross_size_thick),
                    contentDescription = "",
                    modifier = Modifier
                        .size(ElectrumTheme.spacers.m)
                        .noRippleClickable {
                            // The callback receives the whole DocumentState, and the view model's
                            // deleteDocument decides how to remove it. No ripple is drawn on tap.
                            onDeleteDocument.invoke(state)
                        },
                    tint = if (state.status is UploadFileStatus.Error) ElectrumTheme.colors.text.status
                        .danger else ElectrumTheme.colors.text.primary
                )
            }

            // Sent documents show a brand-colored check that cannot be clicked, so they can no
            // longer be removed from this row.
            state.status == UploadFileStatus.Sent -> {
                Icon(
                    painter = painterResource(id = com.jalbenex.designsystem.R.drawable.ic_check_circle),
                    contentDescription = "",
                    modifier = Modifier
                        .size(ElectrumTheme.spacers.m),
                    tint = ElectrumTheme.colors.brand.primary
                )
            }

            // While a document is uploading, its row shows a small spinner in place of the remove
            // icon, so it cannot be deleted mid-upload.
            state.status == UploadFileStatus.Sending -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(ElectrumTheme.spacers.sm),
                    color = ElectrumTheme.colors.brand.primary,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}
