/*
 * Builds a reducer for ConfirmDocumentsUIState that replaces any existing documents with only the
 * given one, stores the residency proof and sets documentCounter to 2 whatever its previous value.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.ui.model.ConfirmDocumentsUIState
import com.jalbenex.feature.savings.ui.model.DocumentState

internal fun addDocumentToUIState(
    document: DocumentState,
    residency: ProofOfResidency,
): (ConfirmDocumentsUIState) -> ConfirmDocumentsUIState =
    invoke@{ oldState ->
        oldState.copy(
            documents = listOf(document),
            proofOfResidency = residency,
            documentCounter = 2
        )
    }
