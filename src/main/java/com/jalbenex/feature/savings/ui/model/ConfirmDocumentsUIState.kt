/*
 * Holds the documents, proof of residency and a counter, plus helpers that scan the documents'
 * upload statuses.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.ProofOfResidency

data class ConfirmDocumentsUIState(
    val documents: List<DocumentState>,
    val proofOfResidency: ProofOfResidency,
    val documentCounter: Int = 0
) {

    /**
     * Returns the first document in Error status in list order, or null if there is none.
     */
    fun findErrorDocument(): DocumentState? {
        return documents.firstOrNull { document ->
            document.status is UploadFileStatus.Error
        }
    }

    fun hasSendingDocument(): Boolean {
        return documents.any { it.status == UploadFileStatus.Sending }
    }
}
