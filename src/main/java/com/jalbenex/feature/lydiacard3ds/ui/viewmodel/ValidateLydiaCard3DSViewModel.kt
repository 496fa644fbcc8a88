/*
 * Runs a card's 3DS accept or reject flow and publishes the outcome through the succeeded and
 * failed LiveData. Each step starts from the previous step's success callback, so an optional
 * unlock comes before validation, and validation comes before the relock. After every successful
 * validation response, the stored authentication is wiped. Errors are passed to reportError.
 */
package com.jalbenex.feature.lydiacard3ds.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.lydiacard.network.usecase.LockCard
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.WipeLydiaCard3DS
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValidateLydiaCard3DSViewModel @Inject constructor(
    private val lockCardUseCase: LockCard,
    private val unlockCard: UnlockCard,
    private val response3DS: ValidateLydiaCard3DS,
    private val wipe3DS: WipeLydiaCard3DS
) : BaseViewModel() {

    /**
     * Set to true once an accepted validation and any relock finish, and set to false when a
     * rejection succeeds.
     */
    private val mutableSucceeded = MediatorLiveData<Boolean>()
    val succeeded: LiveData<Boolean> = mutableSucceeded

    private val mutableFailed = MediatorLiveData<Boolean>()
    val failed: LiveData<Boolean> = mutableFailed

    /**
     * A non-null unlockCardId means the card is unlocked before validation and locked again
     * afterwards. For example, accept3DS(p, "c1") runs unlock c1, then validate p, then lock c1.
     */
    fun accept3DS(params: ValidateLydiaCard3DS.Params, unlockCardId: String?) {
        if (unlockCardId != null) {
            unlockFirst(params, unlockCardId)
        } else {
            continueAccept3DS(params)
        }
    }

    private fun unlockFirst(params: ValidateLydiaCard3DS.Params, cardId: String) {
        // If the unlock fails, the error is reported and the 3DS response is never sent.
        unlockCard.launch(
            UnlockCard.Params(cardId),
            onSuccess = { continueAccept3DS(params, cardId) },
            onError = ::reportError,
            scope = viewModelScope
        )
    }

    /**
     * relockCardId defaults to null, so the direct path skips the relock and publishes success at
     * once.
     */
    private fun continueAccept3DS(params: ValidateLydiaCard3DS.Params, relockCardId: String? = null) {
        response3DS.launch(
            params,
            onSuccess = {
                if (relockCardId != null) {
                    // Here succeeded is published by relockThen, and the wipe below starts without
                    // waiting for the lock.
                    relockThen(relockCardId)
                } else {
                    mutableSucceeded.value = true
                    loading.postValue(false)
                }
                wipeCard(params.id)
            },
            onError = { error ->
                loading.value = false
                reportError(error)
            },
            scope = viewModelScope
        )
    }

    /**
     * Has no callbacks, so a failed wipe is never reported.
     */
    private fun wipeCard(cardAuthenticationId: String) {
        wipe3DS.launch(
            WipeLydiaCard3DS.Params(cardAuthenticationId),
            scope = viewModelScope
        )
    }

    /**
     * Sends the same ValidateLydiaCard3DS request as acceptance, but on success it sets failed to
     * true and succeeded to false.
     */
    fun reject3DS(params: ValidateLydiaCard3DS.Params) {
        response3DS.launch(
            params,
            onSuccess = {
                mutableSucceeded.value = false
                mutableFailed.value = true
                loading.postValue(false)
                wipeCard(params.id)
            },
            onError = {
                mutableFailed.value = false
                loading.postValue(false)
                reportError(it)
            }
        )
    }

    // Locks the card again after it was temporarily unlocked for the 3DS validation
    private fun relockThen(cardId: String) {
        // Both outcomes publish succeeded as true because validation already went through, and a
        // lock failure only reaches reportError.
        lockCardUseCase.launch(
            LockCard.Params(cardId),
            onSuccess = {
                mutableSucceeded.value = true
                loading.postValue(false)
            },
            onError = {
                mutableSucceeded.value = true
                loading.postValue(false)
                reportError(it)
            },
            scope = viewModelScope
        )
    }
}
