package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.switchMap
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.concierge.ConciergeFlipping
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class LydiaCardHelpViewModel @Inject constructor(
    getMemberInfo: GetMemberInfo,
    private val flippingState: FlippingState
) : BaseViewModel() {

    private val memberInfoLiveData: LiveData<MemberInfo> = getMemberInfo.executeLive(null).toSuccessValues()

    /**
     * The member info use case feeds this state, and only its successful values reach this point.
     * Each value builds a new state. The concierge flag is read again at that moment, so a flag
     * change shows only on the next member info value.
     */
    val uiStateLiveData: LiveData<CardHelpUIState> = memberInfoLiveData.switchMap {
        MutableLiveData(
            CardHelpUIState(
                hasBlackPlan = it.lydiaOffer?.isBlack == true,
                canShowConciergeFeature = flippingState.isFeatureEnabled(ConciergeFlipping)
            )
        )
    }

    /**
     * hasBlackPlan is false both when the member has no offer and when the offer's isBlack is null
     * or false.
     */
    data class CardHelpUIState(
        val hasBlackPlan: Boolean,
        val canShowConciergeFeature: Boolean
    )
}
