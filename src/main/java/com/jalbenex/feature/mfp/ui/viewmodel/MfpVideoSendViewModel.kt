/*
 * Tracks a video upload and an optional recto/verso identity document upload as one UI state flow.
 * startUpload picks DocumentUpload when a CNI scan is needed, otherwise Uploading, and starts the
 * video upload in both cases. Document files come from the picker, a temp verso file or a scan,
 * and all of them go through the same document use case. Two completion handlers merge the
 * results, so Success needs both uploads to finish. A failure from either use case replaces the
 * state with Error.
 */
package com.jalbenex.feature.mfp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateInScope
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.domain.usecase.UploadMfpVideo
import com.jalbenex.feature.mfp.domain.usecase.UploadRectoVersoDocuments
import com.jalbenex.feature.mfp.ui.model.MfpUploadState
import com.jalbenex.feature.mfp.ui.model.MfpVideoSendUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MfpVideoSendViewModel @Inject constructor(
    private val uploadMfpVideoUseCase: UploadMfpVideo,
    private val uploadRectoVersoDocumentsUseCase: UploadRectoVersoDocuments,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<MfpVideoSendUiState>(MfpVideoSendUiState.ToInit)

    val uiState: StateFlow<MfpVideoSendUiState> = mutableUiState.stateInScope(viewModelScope, MfpVideoSendUiState.ToInit)

    /**
     * Files are collected in pick order, recto first and then verso. The whole list is sent on
     * upload and is never cleared here.
     */
    private val selectedDocuments = mutableListOf<File>()
    /**
     * Holds the file returned by createTempVersoFile so that uploadTempVideoFile can send it
     * later.
     */
    private var tempVideoFile: File? = null

    /**
     * Resets the document upload popup flags.
     */
    fun resetDocumentUploadFlags() {
        // The popup flags are only cleared while in DocumentUpload; other states are left
        // untouched.
        val currentState = mutableUiState.value
        if (currentState is MfpVideoSendUiState.DocumentUpload) {
            mutableUiState.update {
                currentState.copy(
                    showInitialDocumentUploadPopup = false,
                    showVersoDocumentUploadPopup = false,
                )
            }
        }
    }

    fun startUpload(params: MfpParams, fileToUpload: File) {
        // The check is for an explicit true, so a null flag takes the video-only path.
        if (params.isCniScanNeeded == true) {
            mutableUiState.update { MfpVideoSendUiState.DocumentUpload() }
        } else {
            mutableUiState.update { MfpVideoSendUiState.Uploading() }
        }
        // The video upload runs while documents are being chosen. markVideoUploadCompleted records
        // when it finishes.
        uploadVideo(params, fileToUpload)
    }

    fun addSelectedFile(pubUuid: String, file: File) {
        selectedDocuments.add(file)
        // One file means only the recto exists, so the verso popup is shown. A second file
        // triggers the upload of the whole list.
        if (selectedDocuments.size == 1) {
            showVersoStep()
        } else {
            uploadSelectedDocuments(pubUuid)
        }
    }

    fun createTempVersoFile(cacheDir: File?): File? {
        tempVideoFile = File.createTempFile("verso", ".png", cacheDir)
        return tempVideoFile
    }

    fun showVersoStep() {
        // Ignored outside DocumentUpload, for example once uploading has started.
        val currentState = mutableUiState.value as? MfpVideoSendUiState.DocumentUpload ?: return
        mutableUiState.update { currentState.copy(showVersoDocumentUploadPopup = true) }
    }

    fun onDocumentStepNext() {
        val currentState = mutableUiState.value as? MfpVideoSendUiState.DocumentUpload ?: return
        // With no document chosen yet the first popup is shown again; otherwise the verso popup is
        // shown.
        if (selectedDocuments.isEmpty()) {
            mutableUiState.update { currentState.copy(showInitialDocumentUploadPopup = true) }
        } else {
            mutableUiState.update { currentState.copy(showVersoDocumentUploadPopup = true) }
        }
    }

    private fun startUploadingState() {
        // Moves to Uploading only from DocumentUpload. It keeps whether the video already finished
        // so the later merge can decide on Success.
        val currentState = mutableUiState.value as? MfpVideoSendUiState.DocumentUpload ?: return
        mutableUiState.update {
            MfpVideoSendUiState.Uploading(
                isVideoUploaded = currentState.isVideoUploaded,
                documentUploadState = MfpUploadState.Uploading,
            )
        }
    }

    fun uploadDocuments(pubUuid: String) {
        uploadSelectedDocuments(pubUuid)
    }

    private fun uploadSelectedDocuments(pubUuid: String) {
        startUploadingState()
        uploadDocumentsWithParams(
            UploadRectoVersoDocuments.ImportParams(
                pubUuid = pubUuid,
                files = selectedDocuments,
            ),
        )
    }

    fun scanDocuments(filesDir: File, pubUuid: String, onlyVerso: Boolean) {
        startUploadingState()
        // The scan variant passes a directory instead of files, and onlyVerso is forwarded as the
        // passport flag.
        uploadDocumentsWithParams(
            UploadRectoVersoDocuments.ScanParams(
                pubUuid = pubUuid,
                filesDir = filesDir,
                isPassport = onlyVerso,
            ),
        )
    }

    private fun uploadDocumentsWithParams(params: UploadRectoVersoDocuments.Params) {
        uploadRectoVersoDocumentsUseCase.launch(
            params = params,
            onSuccess = {
                markUploadSucceeded()
            },
            onError = {
                setErrorState()
            },
            scope = viewModelScope,
        )
    }

    private fun uploadVideo(mfpParams: MfpParams, fileToUpload: File) {
        uploadMfpVideoUseCase.launch(
            params = UploadMfpVideo.Params(
                videoFile = fileToUpload,
                memberEmail = mfpParams.email,
                memberPhone = mfpParams.phone,
                pubUuid = mfpParams.pubUuid.orEmpty(),
            ),
            onSuccess = {
                markVideoUploadCompleted()
            },
            onError = {
                // An HTTP error with code 5016 is treated as a completed video upload.
                val isVideoUploaded = (it as? NetworkException.HttpException.GenericHttpError)?.code == 5016
                if (isVideoUploaded) {
                    markVideoUploadCompleted()
                } else {
                    setErrorState()
                }
            },
            scope = viewModelScope,
        )
    }

    private fun setErrorState() {
        mutableUiState.update { MfpVideoSendUiState.Error }
    }

    private fun markUploadSucceeded() {
        mutableUiState.update { state ->
            when {
                // Documents finishing after the video give Success. Documents finishing first only
                // mark the document part. Error and any other state are kept, so a late success
                // does not hide an earlier failure.
                state is MfpVideoSendUiState.Uploading && state.isVideoUploaded -> {
                    MfpVideoSendUiState.Success
                }
                state is MfpVideoSendUiState.Uploading -> {
                    state.copy(documentUploadState = MfpUploadState.Success)
                }
                else -> state
            }
        }
    }

    private fun markVideoUploadCompleted() {
        mutableUiState.update { uiState ->
            when {
                // A video that finishes while documents are still being chosen is recorded here.
                // startUploadingState then carries this into Uploading.
                uiState is MfpVideoSendUiState.DocumentUpload -> {
                    uiState.copy(isVideoUploaded = true)
                }
                // A video that finishes after the document upload has reached a Completed state
                // gives Success. Otherwise only the flag is set, so markUploadSucceeded can
                // conclude later.
                uiState is MfpVideoSendUiState.Uploading &&
                    uiState.documentUploadState is MfpUploadState.Completed -> {
                    MfpVideoSendUiState.Success
                }
                uiState is MfpVideoSendUiState.Uploading -> {
                    uiState.copy(isVideoUploaded = true)
                }
                else -> uiState
            }
        }
    }

    fun uploadTempVideoFile(pubUuid: String) {
        // Does nothing if createTempVersoFile was never called.
        tempVideoFile?.let { file ->
            selectedDocuments.add(file)
            uploadSelectedDocuments(pubUuid)
        }
    }
}
