/*
 * Builds the profile screen's state by turning several observed use cases into flows and merging
 * them into one `ProfileState` StateFlow. The sources are member, member info, offer detail, main
 * account, accounts, loan summary and cards. Data results become flows, feed `ProfileUiState` and
 * `ProfileNavigationState` (each a StateFlow in `viewModelScope`), and these two combine into
 * `profileState`. Offer navigation and the membership sheet live in `MutableStateFlow`s that the
 * public methods update. Refreshing works by resetting features on the synchronizer;
 * `startOfferLoading` sets a flag that the next offer-detail emission reads to return offer
 * navigation to IDLE.
 */
package com.jalbenex.feature.profile.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.combineFlows
import com.jalbenex.core.extension.daysFromToday
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.usecase.ObserveMainAccount
import com.jalbenex.feature.account.usecase.ObservePendingAccounts
import com.jalbenex.feature.instantloan.api.domain.model.LoanUserStatus
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.lydiacard.domain.usecase.ObservePendingCards
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiaoffer.domain.usecase.UpdateOfferPaymentSource
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.profile.ui.values.ProfileSection
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class ProfileFragmentViewModel @Inject constructor(
    private val appConfig: AppConfig,
    private val flippingState: FlippingState,
    private val synchronizer: FeatureSynchronizer,
    private val updateOfferPaymentSource: UpdateOfferPaymentSource,
    getLoanSummary: GetLoanSummary,
    observeMember: ObserveMember,
    observeCurrentDetailOffer: ObserveCurrentOfferDetail,
    observeMainAccount: ObserveMainAccount,
    observeMemberInfo: ObserveMemberInfo,
    observePendingCards: ObservePendingCards,
    observeAccounts: ObserveAccountsV2,
    observePendingAccounts: ObservePendingAccounts,
    observeLydiaCards: ObserveLydiaCards,
    lydiaOfferViewModel: LydiaOfferViewModel,
) : ViewModel(), LydiaOfferViewModel by lydiaOfferViewModel {

    /**
     * Set by `startOfferLoading` and cleared by the next value passing through
     * `currentOfferDetail`, so it covers a single emission.
     */
    private var offerPending = false

    private val member = observeMember.executeLive(Unit).toSuccessValues().asFlow()

    /**
     * Each detail is passed through unchanged. If a load was started, the first detail after it
     * clears the flag and moves offer navigation from REQUESTED back to IDLE.
     */
    private val currentOfferDetail = observeCurrentDetailOffer
        .executeLive(Unit).toSuccessValues().asFlow()
        .map {
            if (offerPending) {
                offerPending = false
                offerNavigation.update { OfferNavigationState.IDLE }
            }
            it
        }

    /**
     * An absent Optional gives null here, and null never equals `VERIFIED`, so a missing member
     * info counts as not verified.
     */
    private val isVerified = observeMemberInfo.executeLive(Unit).toSuccessValues().map {
        it.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
    }.asFlow()

    private val mainAccount = observeMainAccount
        .executeLive(Unit).toSuccessValues().asFlow()

    /**
     * Unlike the other sources, this flow is not filtered through `toSuccessValues`; `sections`
     * reads `userStatus` from each value it emits.
     */
    private val loanSummary = getLoanSummary.executeAsFlow(Unit)

    private val accounts = observeAccounts.executeLive(Unit).toSuccessValues().asFlow()

    /**
     * Kept as LiveData and converted to a flow only inside `navigationState`.
     */
    private val lydiaCards = observeLydiaCards.executeLive(Unit).toSuccessValues()
    /**
     * Written as a side effect of the `navigationState` combine, so it changes only when that
     * combine runs on new cards or navigation state.
     */
    val hasClassicCard = mutableStateOf(false)


    /**
     * Compose state, so composables that read `isLoaderShown` recompose when `setShowLoader` or
     * `hideLoader` changes it.
     */
    private val showLoader = mutableStateOf(false)
    val isLoaderShown: Boolean
        get() = showLoader.value

    /**
     * Exposed to observers unchanged through `pendingAccountsData`.
     */
    private val pendingAccountsLive = observePendingAccounts.executeLive(null).toSuccessValues()
    val pendingAccountsData: LiveData<List<PendingAccount>> = pendingAccountsLive

    private val pendingCardCount = observePendingCards
        .asFlow(Unit)
        .map { it.size }
    /**
     * Reads 0 until the pending-cards flow emits its first list.
     */
    val pendingCardCountState = pendingCardCount.toStateFlow(viewModelScope, 0)

    /**
     * The flipping map value is ignored, but the combine still re-emits on each flipping change
     * and waits for both sources before its first list. Credit is enabled only for `ELIGIBLE`; any
     * other status turns it off.
     */
    private val sections = loanSummary.combine(flippingState.observeFlipping()) { loanSummary, flippingMapV2 ->
        listOf(
            ProfileSection.Management(
                flippingState = flippingState,
                isCreditEnabled = loanSummary.userStatus == LoanUserStatus.ELIGIBLE
            ),
            ProfileSection.AccountManagement(
                flippingState = flippingState
            ),
            ProfileSection.Settings(
                flippingState = flippingState
            ),
        )
    }

    /**
     * Only `requestOffer` moves this to REQUESTED; `openMembershipSheet`, `resetOfferNavigation`
     * and an offer load completing set it back to IDLE.
     */
    private val offerNavigation = MutableStateFlow(OfferNavigationState.IDLE)
    private val membershipSheet = MutableStateFlow(MembershipBottomSheetState.CLOSED)
    /**
     * Starts from an empty `ProfileUiState()` and is replaced once the combine yields values from
     * all six sources.
     */
    private val uiState = combineFlows(
        isVerified,
        currentOfferDetail,
        member,
        accounts,
        mainAccount,
        sections
    ) { isVerified, offerDetail, member, accounts, mainAccount, sections ->
        val investAccount = accounts.filterIsInstance<InvestAccount>().firstOrNull()
        // True only for an invest account that is not funded. With no invest account, `null ==
        // false` is false, so the value stays false.
        val hasActiveInvestAccount = investAccount?.isFunded == false
        // When the config flag is off, or the Optional is empty, this is null and so
        // `daysSinceRegistration` is null.
        val memberMainAccount = mainAccount.takeIf { appConfig.isDaysSinceRegistrationEnabled() }?.orNull()
        val daysSinceRegistration = memberMainAccount?.createdAt?.daysFromToday()
        val hasSavingAccount = accounts.any { it is SavingAccount }
        ProfileUiState(
            profileSections = sections,
            member = member,
            daysSinceRegistration = daysSinceRegistration,
            lydiaOffer = offerDetail,
            hasActiveInvestAccount = hasActiveInvestAccount,
            accounts = accounts,
            hasSavingAccount = hasSavingAccount,
            isVerified = isVerified,
        )
    }.toStateFlow(viewModelScope, ProfileUiState())

    /**
     * Recomputed whenever offer navigation, the sheet or the card list changes.
     */
    private val navigationState = combine(offerNavigation, membershipSheet, lydiaCards.asFlow()) { offerState, sheetState, cards ->
        hasClassicCard.value = cards.any { it.design == Design.SUMERIA_CLASSIC }
        // The carousel shows when no card is a Sumeria card, which includes an empty card list.
        val isShowCarousel = !cards.any { it.isSumeriaCard }
        ProfileNavigationState(
            offerNavigationState = offerState,
            membershipBottomSheetState = sheetState,
            isShowCarousel = isShowCarousel
        )
    }.toStateFlow(viewModelScope, ProfileNavigationState())

    /**
     * Single state for the screen. It starts from all defaults until both inner StateFlows have
     * values.
     */
    val profileState = combine(uiState, navigationState) { uiState, navigationState ->
        ProfileState(
            uiState = uiState,
            navigationState = navigationState
        )
    }.toStateFlow(viewModelScope, ProfileState())

    /**
     * True while any of the three features that `refreshAll` resets is syncing. A feature absent
     * from the map reads as null and counts as not syncing.
     */
    val syncing = synchronizer.states.map { states ->
        states[SyncFeature.LYDIA_OFFER_DETAIL] == SyncState.Syncing ||
                states[SyncFeature.MEMBER] == SyncState.Syncing ||
                states[SyncFeature.MEMBER_INFO] == SyncState.Syncing
    }

    fun closeMembershipSheet() = membershipSheet.update { MembershipBottomSheetState.CLOSED }

    /**
     * Opening the sheet also puts offer navigation back to IDLE, dropping any REQUESTED state
     * still pending.
     */
    fun openMembershipSheet() {
        membershipSheet.update { MembershipBottomSheetState.OPENED }
        offerNavigation.update { OfferNavigationState.IDLE }
    }

    fun hideLoader() = setShowLoader(false)

    /**
     * Resets the same three features that `syncing` watches, so the refresh shows up through that
     * flow.
     */
    fun refreshAll() {
        synchronizer.resetFeature(SyncFeature.LYDIA_OFFER_DETAIL)
        synchronizer.resetFeature(SyncFeature.MEMBER)
        synchronizer.resetFeature(SyncFeature.MEMBER_INFO)
    }

    fun requestOffer() = offerNavigation.update { OfferNavigationState.REQUESTED }

    fun resetOfferNavigation() = offerNavigation.update { OfferNavigationState.IDLE }

    fun setShowLoader(value: Boolean) {
        showLoader.value = value
    }

    fun syncOfferDetail() {
        synchronizer.resetFeature(SyncFeature.LYDIA_OFFER_DETAIL)
    }

    /**
     * The flag is set before the reset so the detail produced by this sync is the one that returns
     * offer navigation to IDLE.
     */
    fun startOfferLoading() {
        offerPending = true
        syncOfferDetail()
    }

    /**
     * Passes the detail and new emitter to the use case unchanged; `newEmitterId` may be null.
     */
    fun updateOfferPaymentSourceFor(
            lydiaOfferDetail: LydiaOfferDetail,
            newEmitterId: String?,
            newEmitterType: String
    ) {
        updateOfferPaymentSource.execute(
            UpdateOfferPaymentSource.Params(
                lydiaOfferDetail,
                newEmitterId,
                newEmitterType
            )
        )
    }

    enum class MembershipBottomSheetState {
        CLOSED, OPENED
    }

    enum class OfferNavigationState {
        IDLE, REQUESTED
    }

    /**
     * Defaults form the initial navigation state: offer idle, sheet closed, carousel hidden until
     * cards arrive.
     */
    data class ProfileNavigationState(
        val offerNavigationState: OfferNavigationState = OfferNavigationState.IDLE,
        val membershipBottomSheetState: MembershipBottomSheetState = MembershipBottomSheetState.CLOSED,
        val isShowCarousel: Boolean = false
    )

    /**
     * Nullable fields stay null in the initial state until the combine first emits; `accounts`
     * defaults to an empty list instead.
     */
    data class ProfileUiState(
        val profileSections: List<ProfileSection>? = null,
        val member: Member? = null,
        val daysSinceRegistration: Int? = null,
        val lydiaOffer: Optional<LydiaOfferDetail>? = null,
        val hasActiveInvestAccount: Boolean = false,
        val accounts: List<AccountV2> = emptyList(),
        val hasSavingAccount: Boolean = false,
        val isVerified: Boolean? = null
    )

    data class ProfileState(
        val uiState: ProfileUiState = ProfileUiState(),
        val navigationState: ProfileNavigationState = ProfileNavigationState()
    )
}
