/*
 * Keeps the list of residency documents the user has picked and drives their upload. Documents
 * enter as Selected through addDocument, and uploadDocuments moves each unsent one to Error, or to
 * Sending and then Sent or Error as the upload callbacks fire. Every change goes through
 * updateUIState, which replaces the whole state value in mutableUiState, and the screen reads it
 * through the flow from getUiState. Status changes find their entry by its File, so two entries
 * with the same File would both take the new status.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.domain.usecase.UploadSavingsDocument
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.model.UploadErrorType
import com.jalbenex.feature.savings.ui.model.UploadFileStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SavingsConfirmDocumentsViewModel @Inject constructor(
    private val uploadSavingsDocument: UploadSavingsDocument
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        ConfirmDocumentsUIState(
            documents = emptyList(),
            proofOfResidency = ProofOfResidency.Bill
        )
    )
    private val uiState = mutableUiState.toStateFlow(viewModelScope, mutableUiState.value)

    fun addDocument(file: File, media: MediaType) {
        // The name joins the proof type's serialized name, the counter and the file extension:
        // with counter 2 and a file scan.pdf it reads <serializedName>_2.pdf. The counter only
        // grows, so deleting a document never lets a later one reuse its number.
        updateUIState { old ->
            old.copy(
                documents = old.documents + DocumentState(
                    name = "${uiState.value.proofOfResidency.serializedName}_${old.documentCounter}.${file.extension}",
                    status = UploadFileStatus.Selected,
                    file = file,
                    media = media,
                ),
                documentCounter = old.documentCounter + 1,
            )
        }
    }

    /**
     * Turns every Error document back to Selected so that the next upload pass tries it again;
     * other statuses stay as they are.
     */
    fun cleanErrors() {
        val noMoreErrors = mutableUiState.value.documents.map {
            if (it.status is UploadFileStatus.Error) {
                it.copy(status = UploadFileStatus.Selected)
            } else {
                it
            }
        }
        updateUIState { old -> old.copy(documents = noMoreErrors) }
    }

    /**
     * Removes the first entry equal to the given document; if no entry is equal, the list is
     * unchanged.
     */
    fun deleteDocument(document: DocumentState) {
        updateUIState { old -> old.copy(documents = old.documents - document) }
    }

    fun getUiState() = uiState

    /**
     * Replaces every entry whose File equals the updated document's File and keeps the list order;
     * when no File matches, the list stays as it was.
     */
    fun updateDocumentInUIState(updatedDocument: DocumentState) {
        val updatedLogs = mutableUiState.value.documents.map { old ->
            if (old.file == updatedDocument.file) {
                updatedDocument
            } else {
                old
            }
        }
        updateUIState { old -> old.copy(documents = updatedLogs) }
    }

    /**
     * Hands the current state to transform and stores what it returns as the new state.
     */
    fun updateUIState(transform: (ConfirmDocumentsUIState) -> ConfirmDocumentsUIState) {
        val oldState = mutableUiState.value
        mutableUiState.value = transform(oldState)
    }

    /**
     * Runs one upload pass. Errors are cleared first so that failed documents are tried again.
     */
    fun uploadDocuments() {
        cleanErrors()
        // Nothing starts while the state reports a document as sending, so calling this again
        // during an upload starts no new uploads.
        if (!uiState.value.hasSendingDocument()) {
            uiState.value.documents.forEach { document ->
                if (document.status is UploadFileStatus.Sent) {
                    return@forEach
                } else {
                    // execute the upload logic
                    if (!document.isWithinSizeLimit()) {
                        // A file over the size limit is marked TooBigError and is never sent.
                        updateDocumentInUIState(
                            document.copy(status = UploadFileStatus.Error(UploadErrorType.TooBigError))
                        )
                    } else {
                        // Marked Sending before the call, so the state shows the document in
                        // flight.
                        updateDocumentInUIState(
                            document.copy(status = UploadFileStatus.Sending)
                        )
                        // Each callback copies the document as it was read in this loop, and its
                        // final status replaces whatever this entry holds at that time, found
                        // again by File.
                        uploadSavingsDocument.execute(
                            params = UploadSavingsDocument.Params(
                                document = document,
                                proofOfResidency = uiState.value.proofOfResidency
                            ),
                            {
                                updateDocumentInUIState(
                                    document.copy(status = UploadFileStatus.Sent)
                                )
                            },
                            onError = {
                                updateDocumentInUIState(
                                    document.copy(
                                        status = UploadFileStatus.Error(
                                            UploadErrorType.NetworkError
                                        )
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }

}
