/*
 * Loads the card's spending limits as soon as the view model is created and lets the screen change
 * one limit at a time. Limits come from GetCardLimits into limits, which the screen reads through
 * limitsLiveData. updateLimit sends one new value through SetCardLimit, merges the returned amount
 * into the current list and then posts a LimitUpdated event. The base class's loading flag is
 * raised before each request and lowered in each success callback. Member info comes separately,
 * from the success values of GetMemberInfo.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits
import com.jalbenex.feature.lydiacard.network.usecase.SetCardLimit
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LydiaCardLimitsViewModel @Inject constructor(
    private val getCardLimits: GetCardLimits,
    getMemberInfo: GetMemberInfo,
    private val setCardLimit: SetCardLimit,
) : BaseViewModel() {

    /**
     * Only this view model writes limits; observers should read limitsLiveData.
     */
    val limits = MutableLiveData<List<LydiaCardV2Limit>>()
    val limitsLiveData: LiveData<List<LydiaCardV2Limit>> = limits.asLiveData()

    val memberInfo: LiveData<MemberInfo> = getMemberInfo.executeLive(Unit).toSuccessValues()

    private val mutableEvents = MutableLiveData<Event<UIEvent>>()
    val events: LiveData<Event<UIEvent>> = mutableEvents.asLiveData()

    init {
        // Runs once per view model instance, so the screen gets the limits without calling
        // anything.
        loadCardLimits()
    }

    private fun loadCardLimits() {
        loading.value = true
        getCardLimits.execute(
            Unit,
            onSuccess = {
                loading.value = false
                limits.value = it
            },
            onError = ::reportError
        )
    }

    /**
     * newValue goes to the server as is, and the list changes only after the server replies.
     */
    fun updateLimit(limit: LydiaCardV2Limit, newValue: Float) {
        loading.value = true
        setCardLimit.execute(
            SetCardLimit.Params(limit.id, newValue = newValue),
            onSuccess = { result ->
                loading.value = false
                limits.value = limits.value?.map {
                    // Only the entry whose id matches the result gets the returned amountLimit;
                    // its other fields stay the same. For example, if the list holds ids 1 and 2
                    // and the reply is id 2 with 300, entry 2 becomes 300. If limits was never
                    // loaded, the safe call keeps it null.
                    if (it.id == result.id) it.copy(amountLimit = result.amountLimit) else it
                }
                mutableEvents.postEvent(UIEvent.LimitUpdated)
            },
            onError = ::reportError
        )
    }

    /**
     * Wrapped in Event when posted, so each emission is meant to be handled once.
     */
    sealed class UIEvent {
        object LimitUpdated : UIEvent()
    }
}
