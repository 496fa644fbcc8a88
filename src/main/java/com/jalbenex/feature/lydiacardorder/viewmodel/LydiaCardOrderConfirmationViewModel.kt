/*
 * Turns the member's card list and member info into one card-order state for the confirmation
 * screen. Both use cases run with null params, and their results are reduced to success values
 * before combine merges them.
 */
package com.jalbenex.feature.lydiacardorder.viewmodel

import androidx.lifecycle.LiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.combine
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacardorder.domain.model.CardOrderState
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LydiaCardOrderConfirmationViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards,
    observeMemberInfo: ObserveMemberInfo
) : BaseViewModel() {

    val lydiaCards: LiveData<List<LydiaCardV2>> =
        observeLydiaCards.executeLive(null).toSuccessValues()

    val memberInfo: LiveData<Optional<MemberInfo>> =
        observeMemberInfo.executeLive(null).toSuccessValues()

    // Picks the next step of the card order from the most recent card and the member's verification state
    val cardOrdersState: LiveData<CardOrderState> =
        lydiaCards.combine(memberInfo) { cards, memberInfo ->
            val nonPrepaidCard = cards.maxByOrNull { it.createdDate }
            // True only when another card with the same design as the newest card is digitally
            // walleted. For example, with newest card A (design X) and an older walleted card B
            // (design X), it is true. With an empty list it is false.
            val physicalCardsOrders =
                cards.any { it.isDigitallyWalleted && it.design == nonPrepaidCard?.design && it != nonPrepaidCard }
            // Works out to true whenever the member's verified state is UNVERIFIED, with or
            // without a card. An empty Optional gives false.
            val nonKycFailure =
                (nonPrepaidCard == null && memberInfo.orNull()?.verifiedState == MemberVerifiedState.UNVERIFIED) || memberInfo.orNull()?.verifiedState == MemberVerifiedState.UNVERIFIED
            // The order of branches matters: contactless comes first, then KYC, then balance. A
            // verified member with a matching walleted card and a balance of 30 gets Balance. A
            // null balance counts as 50, which leads to Finish.
            when {
                !physicalCardsOrders -> CardOrderState.Contactless(nonPrepaidCard?.design, nonKycFailure)
                nonKycFailure -> CardOrderState.Kyc
                (nonPrepaidCard?.balance ?: 50f) < 50f -> CardOrderState.Balance
                else -> CardOrderState.Finish
            }
        }
}
