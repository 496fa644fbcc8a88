/*
 * Builds the card bottom sheet's display state from six sources: the cards, member info, available
 * contactless providers, the selected account, a stored count of cards pending validation and the
 * home theme. The combine lambda turns the latest value of each into a Loaded state, and the card
 * items inside it come from buildCardItems. widgetState holds Loading until the first combined
 * value exists. The lambda also writes hasAVerifiedMember as a side effect, so that field matches
 * only the most recent combination.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineFlows
import com.jalbenex.core.extension.findFirstEligibleCard
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.extension.uniqueActiveCardsSorted
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.lydiacard.domain.usecase.GetContactLessProviders
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.home.api.ObserveBankHomeTheme
import com.jalbenex.home.sharedui.BankHomeTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
internal class LydiaCardBottomSheetViewModel @Inject constructor(
    getAvailableContactLessProviders: GetContactLessProviders,
    observeLydiaCards: ObserveLydiaCards,
    observeMemberInfo: ObserveMemberInfo,
    observeSelectedAccount: ObserveSelectedAccount,
    sharedPreferencesManager: SharedPreferencesManager,
    observeBankHomeTheme: ObserveBankHomeTheme<BankHomeTheme>,
) : ViewModel() {

    private val selectedAccount = observeSelectedAccount.asFlow(Unit, viewModelScope)

    /**
     * Only successful results of the live member query reach the combine. The value is still read
     * through orNull(), so an absent member falls back to unverified and the classic design.
     */
    private val memberInfo = observeMemberInfo
        .executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    /**
     * This is publicly readable and is written only inside the combine lambda. It stays false
     * until the first Loaded state is computed.
     */
    var hasAVerifiedMember = false

    private val lydiaCards = observeLydiaCards.executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    /**
     * Starts as Loading in viewModelScope and is replaced by a Loaded state once combineFlows
     * produces its first value.
     */
    val widgetState: StateFlow<LydiaCardsWidgetState> = combineFlows(
        lydiaCards,
        memberInfo,
        getAvailableContactLessProviders.executeAsFlow(Unit, viewModelScope),
        selectedAccount,
        // Emits the stored count, then again on every change of that preference
        sharedPreferencesManager.flow(NB_CARDS_PENDING_FOR_VALIDATION, 0),
        observeBankHomeTheme.asFlow(Unit, viewModelScope)
    ) { cards, member, providers, account, pendingForValidationCards, bankHomeTheme ->
        val memberVerifiedState = member.orNull()?.verifiedState
        // Only VERIFIED counts as verified; a null member or any other verified state gives false.
        hasAVerifiedMember = memberVerifiedState == MemberVerifiedState.VERIFIED

        // The five-card cap applies after deduplication, filtering to active cards and sorting.
        // For example, seven such cards show only the first five, and showSeeAllOption stays true
        // whatever the count.
        val uCards = cards.uniqueActiveCardsSorted()
        val cardsCount = 5
        val lydiaCardsToShow = uCards.take(cardsCount)

        // selectedCard and hideLydiaOffer use the full card list, not the five shown, so a card
        // left out of the display can still be selected. The black design needs isBlack to be
        // exactly true; a null member or offer gives classic.
        LydiaCardsWidgetState.Loaded(
            physicalAndContactLessLydiaCards = buildCardItems(
                lydiaCards = lydiaCardsToShow,
                contactLessProviders = providers,
                numberOfPendingCards = pendingForValidationCards,
            ),
            showSeeAllOption = true,
            isVerified = hasAVerifiedMember,
            contactLessProviders = providers,
            subscriptionVirtualCard = cards.findFirstEligibleCard(),
            lydiaOffer = member.orNull()?.lydiaOffer,
            selectedAccount = account.lydiaAccount,
            design =
            if (member.orNull()?.lydiaOffer?.isBlack == true) Design.SUMERIA_BLACK
            else Design.SUMERIA_CLASSIC,
            skipCardCustomization = cards.isEmpty(),
            bankHomeTheme = bankHomeTheme,
        )
    }.toStateFlow(
        viewModelScope,
        LydiaCardsWidgetState.Loading
    )

    /**
     * Preference key whose stored integer becomes the number of pending placeholder items; it
     * defaults to 0 when unset.
     */
    private companion object {
        const val NB_CARDS_PENDING_FOR_VALIDATION = "NB_CARDS_PENDING_FOR_VALIDATION"
    }
}
