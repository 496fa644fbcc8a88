/*
 * Edits and deletes a saved credit card, choosing between the V2 use cases and the legacy ones on
 * each call. The choice depends on the AddCreditCardV2NetworkFlipping flag. Each public method
 * first emits a loading(true) state and then starts the chosen use case in viewModelScope. On
 * success it emits Deleted or Edited; on failure it emits loading(false) and records the
 * exception. Callers pass both ids because only the branch decides which one is used.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel

import com.jalbenex.core.platform.tracking.BugTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.creditcard.v1.domain.usecase.DeleteCreditCard
import com.jalbenex.feature.creditcard.v1.domain.usecase.UpdateCreditCard
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2NetworkFlipping
import com.jalbenex.feature.creditcard.v2.domain.usecase.DeleteCreditCardsV2
import com.jalbenex.feature.creditcard.v2.domain.usecase.EditCreditCardsV2
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditCreditCardV2ViewModel @Inject constructor(
    private val editCreditCardsV2UseCase: EditCreditCardsV2,
    private val deleteCreditCardsV2: DeleteCreditCardsV2,
    private val flippingState: FlippingState,
    private val updateCreditCardLegacy: UpdateCreditCard,
    private val deleteCreditCardLegacy: DeleteCreditCard
) : BaseViewModel() {

    /**
     * The only output channel. Its values are the nested CreditCardState types.
     */
    private val mutableState = MutableLiveData<CreditCardState>()
    val state = mutableState.asLiveData()

    fun deleteCreditCard(id: String, legacyId: String) {
        // Loading is set before the branch, so both paths show progress. On success it is never
        // set back to false; the Deleted state follows it instead.
        mutableState.setValue(CreditCardState.CreditCardDeletionLoading(true))
        // The flag is read on every call, so a change to it applies from the next call. V2 is
        // given id and legacy is given legacyId.
        if (flippingState.isFeatureEnabled(AddCreditCardV2NetworkFlipping)) {
            deleteCreditCardV2(id)
        } else {
            deleteCreditCardLegacy(legacyId)
        }
    }

    private fun deleteCreditCardLegacy(creditCardId: String) {
        deleteCreditCardLegacy.launch(
            DeleteCreditCard.Params(creditCardId),
            {
                mutableState.setValue(CreditCardState.CreditCardDeleted)
            },
            {
                // No error state exists, so a failure only appears to the observer as loading
                // stopping.
                mutableState.setValue(CreditCardState.CreditCardDeletionLoading(false))
                BugTracker.recordException(Exception(it))
            },
            viewModelScope
        )
    }

    private fun deleteCreditCardV2(creditCardId: String) {
        deleteCreditCardsV2.launch(
            DeleteCreditCardsV2.Params(creditCardId),
            {
                // Same success and failure contract as the legacy path; only the use case and the
                // id differ.
                mutableState.setValue(CreditCardState.CreditCardDeleted)
            },
            {
                mutableState.setValue(CreditCardState.CreditCardDeletionLoading(false))
                BugTracker.recordException(Exception(it))
            },
            viewModelScope
        )
    }

    fun editCreditCard(
        id: String,
        legacyId: String,
        dynamicCvv: Boolean,
        isFavourite: Boolean,
        userLabel: String,
        preferredScheme: CardBrand?
    ) {
        // Uses a loading state separate from deletion, so an observer can tell which operation is
        // in progress.
        mutableState.setValue(CreditCardState.CreditCardEditionLoading(true))
        // Same flag check as deleteCreditCard, so edit and delete always take the same backend
        // path for a given flag value.
        if (flippingState.isFeatureEnabled(AddCreditCardV2NetworkFlipping)) {
            editCreditCardV2(id, dynamicCvv, isFavourite, userLabel, preferredScheme)
        } else {
            editCreditCardLegacy(legacyId, dynamicCvv, isFavourite, userLabel, preferredScheme)
        }
    }

    /**
     * The legacy id reaches this method under the parameter name id.
     */
    private fun editCreditCardLegacy(
        id: String,
        dynamicCvv: Boolean,
        isFavourite: Boolean,
        userLabel: String,
        preferredScheme: CardBrand?
    ) {
        updateCreditCardLegacy.launch(
            UpdateCreditCard.Params(id, dynamicCvv, isFavourite, userLabel, preferredScheme),
            {
                mutableState.setValue(CreditCardState.CreditCardEdited)
            },
            {
                mutableState.setValue(CreditCardState.CreditCardEditionLoading(false))
                BugTracker.recordException(Exception(it))
            },
            viewModelScope
        )
    }

    private fun editCreditCardV2(
        id: String,
        dynamicCvv: Boolean,
        isFavourite: Boolean,
        userLabel: String,
        preferredScheme: CardBrand?
    ) {
        // The fourth argument is always false here. The legacy UpdateCreditCard.Params has no
        // matching argument.
        editCreditCardsV2UseCase.launch(
            EditCreditCardsV2.Params(
                id,
                dynamicCvv,
                isFavourite,
                false,
                userLabel,
                preferredScheme
            ),
            {
                mutableState.setValue(CreditCardState.CreditCardEdited)
            },
            {
                // Failure clears edition loading and only records the exception; no failure value
                // is published.
                mutableState.setValue(CreditCardState.CreditCardEditionLoading(false))
                BugTracker.recordException(Exception(it))
            },
            viewModelScope
        )
    }

    /**
     * The Deleted and Edited objects are singletons. The loading states are plain classes, not
     * data classes, so each emission is a new instance compared by identity.
     */
    sealed class CreditCardState {
        object CreditCardDeleted : CreditCardState()
        object CreditCardEdited : CreditCardState()
        class CreditCardDeletionLoading(val loading: Boolean) : CreditCardState()
        class CreditCardEditionLoading(val loading: Boolean) : CreditCardState()
    }
}
