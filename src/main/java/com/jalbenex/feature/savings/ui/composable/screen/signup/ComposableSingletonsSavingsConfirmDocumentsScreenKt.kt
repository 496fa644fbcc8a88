/*
 * Holds two fixed renderings of the document confirmation content. Each is a composable lambda
 * that builds a ConfirmDocumentsUIState inline and passes it to SavingsConfirmDocumentsContent
 * with every callback left empty. Nothing is shared between them or kept across calls. They differ
 * only in the document list and the residency proof.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.runtime.Composable
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.model.MediaType
import com.jalbenex.feature.savings.ui.model.UploadErrorType
import com.jalbenex.feature.savings.ui.model.UploadFileStatus
import java.io.File

/**
 * Each field is a mutable static holder for one lambda. Nothing in this object calls them, so
 * whoever reads a field decides when it is composed.
 */
internal object ComposableSingletonsSavingsConfirmDocumentsScreenKt {
    @JvmField
    var lambda1: @Composable (() -> Unit) = @Composable {
        // Shows three documents, one for each upload status in the order Sent, Sending, Selected,
        // all as shot photos, under the income tax notice proof. Every handler is an empty lambda,
        // so taps, captures, uploads, submits and retries change nothing.
        SavingsConfirmDocumentsContent(
            onNavigateBack = {},
            documentsUIState = ConfirmDocumentsUIState(
                documents = listOf(
                    DocumentState(
                        "avis_impot_recto.pdf",
                        UploadFileStatus.Sent,
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                    DocumentState(
                        "avis_impot_verso.pdf",
                        UploadFileStatus.Sending,
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                    DocumentState(
                        "avis_exemple.jpg",
                        UploadFileStatus.Selected,
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                ),
                proofOfResidency = ProofOfResidency.IncomeTaxNotice,
            ),
            onCaptureDocument = {},
            onPickCroppedDocument = {},
            onUpdateResidencyProof = {},
            onUploadCroppedDocument = {},
            onSubmitDocuments = {},
            onRetryConfirmDocuments = {}
        )
    }

    /**
     * Same static-field exposure as lambda1, with a separate, independently reassignable value.
     */
    @JvmField
    var lambda2: @Composable (() -> Unit) = @Composable {
        // Adds a fourth entry in Error(TooBigError) to the first rendering and switches the proof
        // to Bill. The error entry reuses the verso file name already shown as Sending, so two
        // rows carry the same name with different statuses.
        SavingsConfirmDocumentsContent(
            onNavigateBack = {},
            documentsUIState = ConfirmDocumentsUIState(
                documents = listOf(
                    DocumentState(
                        "avis_impot_recto.pdf",
                        UploadFileStatus.Sent,
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                    DocumentState(
                        "avis_impot_verso.pdf",
                        UploadFileStatus.Sending,
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                    DocumentState(
                        "avis_impot_verso.pdf",
                        UploadFileStatus.Error(UploadErrorType.TooBigError),
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                    DocumentState(
                        "avis_exemple.jpg",
                        UploadFileStatus.Selected,
                        File(""),
                        MediaType.SHOT_PHOTO
                    ),
                ),
                proofOfResidency = ProofOfResidency.Bill,
            ),
            onCaptureDocument = {},
            onPickCroppedDocument = {},
            onUpdateResidencyProof = {},
            onUploadCroppedDocument = {},
            onSubmitDocuments = {},
            onRetryConfirmDocuments = {}
        )
    }
}
