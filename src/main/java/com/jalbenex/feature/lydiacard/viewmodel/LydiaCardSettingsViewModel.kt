/*
 * Sends card setting changes to injected use cases and reports their outcomes to the UI as events
 * on a read-only LiveData stream. Name changes post the new name once they complete. An option
 * change that fails posts an error event chosen by which settings field is set. Lock toggling sets
 * the inherited loading flag first and clears it in the completion callback.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.lydiacard.model.LydiaCardSettings
import com.jalbenex.feature.lydiacard.network.usecase.LockCard
import com.jalbenex.feature.lydiacard.network.usecase.SetName
import com.jalbenex.feature.lydiacard.network.usecase.SetOption
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LydiaCardSettingsViewModel @Inject constructor(
    private val setOption: SetOption,
    private val setName: SetName,
    private val lockCard: LockCard,
    private val unlockCard: UnlockCard
) : BaseViewModel() {

    sealed class LydiaCardSettingsEvent {
        data class UpdatedName(val name: String) : LydiaCardSettingsEvent()
        object ErrorUpdatingOnlinePayment : LydiaCardSettingsEvent()
        object ErrorUpdatingContactlessPayment : LydiaCardSettingsEvent()
        object ErrorUpdatingAtmWithdrawal : LydiaCardSettingsEvent()
        object ErrorUpdatingAbroadPayment : LydiaCardSettingsEvent()
        object ErrorUpdatingBlockedStatus : LydiaCardSettingsEvent()
    }

    /**
     * Only this view model posts here; observers get the read-only events view.
     */
    private val mutableEvents = MutableLiveData<Event<LydiaCardSettingsEvent>>()
    val events = mutableEvents.asLiveData()

    /**
     * Used only by the lock toggle, so every failure here posts the blocked-status error after
     * reportError.
     */
    private fun onError(throwable: Throwable) {
        reportError(throwable)
        mutableEvents.postEvent(LydiaCardSettingsEvent.ErrorUpdatingBlockedStatus)
    }

    /**
     * The posted name is the one requested, not one read back from the call.
     */
    fun setName(cardId: String, name: String) {
        setName.executeWithHandlers(
            params = SetName.Params(cardId, name),
            onComplete = {
                mutableEvents.postEvent(LydiaCardSettingsEvent.UpdatedName(name))
            })
    }

    fun setOption(cardId: String, settings: LydiaCardSettings) {
        setOption.launch(
            params = SetOption.Params(cardId, settings),
            onError = {
                when {
                    settings.abroadPayment != null ->
                        mutableEvents.postEvent(LydiaCardSettingsEvent.ErrorUpdatingAbroadPayment)
                    settings.atmWithdrawal != null ->
                        mutableEvents.postEvent(LydiaCardSettingsEvent.ErrorUpdatingAtmWithdrawal)
                    settings.contactlessPayment != null ->
                        mutableEvents.postEvent(LydiaCardSettingsEvent.ErrorUpdatingContactlessPayment)
                    else ->
                        mutableEvents.postEvent(LydiaCardSettingsEvent.ErrorUpdatingOnlinePayment)
                }
            }
        )
    }

    private fun stopLoading() {
        loading.postValue(false)
    }

    /**
     * A suspended card is unlocked and any other card is locked. The loading flag is raised before
     * the call starts.
     */
    fun toggleCardBlocked(card: LydiaCardV2) {
        loading.postValue(true)
        if (card.isSuspended)
            unlockCard.launch(UnlockCard.Params(card.id), { stopLoading() }, onError = { onError(it) }, viewModelScope)
        else
            lockCard.launch(LockCard.Params(card.id), { stopLoading() }, onError = { onError(it) }, viewModelScope)
    }
}
