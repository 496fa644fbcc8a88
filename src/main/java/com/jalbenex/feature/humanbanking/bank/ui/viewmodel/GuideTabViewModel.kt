/*
 * Builds the state of a help tab by merging several use-case streams into one StateFlow that the
 * UI reads through getUiState. Incidents are filtered by member, card and investment status.
 * Conversations and content cards are mixed into a dated message list, while contact options come
 * from feature flags, the current offer and the time of day. Two flows are fed from inside the
 * ViewModel: conversations from the observer started in init, and content cards from the collector
 * it launches. The screen drives the remaining inputs through the setters and the sync methods,
 * and the sync methods ask the feature synchronizer and use cases to refresh data, which then
 * comes back through the observed streams.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel

import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.combineFlows
import com.jalbenex.core.extension.isWithinDayRange
import com.jalbenex.core.extension.isWithinDaysFromNow
import com.jalbenex.core.extension.mapValue
import com.jalbenex.core.extension.nowUtc
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.humanbanking.ContentCardFlipping
import com.jalbenex.core.featureflipping.humanbanking.HelpInAppMessagingV2Flipping
import com.jalbenex.core.featureflipping.humanbanking.HelpInAppMessagingV3Flipping
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingLiveChatBlackOnlyFlipping
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingLiveChatFlipping
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingNoVirtualAssistantFlipping
import com.jalbenex.core.featureflipping.humanbanking.InAppHelpTabInboxFlipping
import com.jalbenex.core.featureflipping.humanbanking.InAppMessagesFlipping
import com.jalbenex.core.featureflipping.humanbanking.TipsHelpFlipping
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.interactor.coroutine.asFlow as asUseCaseFlow
import com.jalbenex.core.platform.util.braze.ContentCardDestination
import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve
import com.jalbenex.feature.humanbanking.bank.model.ContactOption
import com.jalbenex.feature.humanbanking.bank.model.ContactOptionType
import com.jalbenex.feature.humanbanking.bank.model.GuideTabUIMessageModel
import com.jalbenex.feature.humanbanking.bank.model.GuideTabUIState
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationSurvey
import com.jalbenex.feature.humanbanking.bank.usecase.DiscardSurveyUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.GetHelpArticles
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingEscalationManagerSync
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveContentCards
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveConversations
import com.jalbenex.feature.humanbanking.bank.usecase.ResetLocalSurveyUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.SetConversationAsSeen
import com.jalbenex.feature.humanbanking.bank.usecase.SetCsatPreferenceUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.SetHumanBankingNotificationsUseCase
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingIncident
import com.jalbenex.feature.humanbanking.impl.domain.model.IncidentApp
import com.jalbenex.feature.humanbanking.impl.domain.model.IncidentTarget
import com.jalbenex.feature.humanbanking.impl.usecase.GetIncidentUseCase
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GuideTabViewModel @Inject constructor(
    private val flippingState: FlippingState,
    private val syncEscalationManager: HumanBankingEscalationManagerSync,
    private val featureSynchronizer: FeatureSynchronizer,
    private val discardSurveyUseCase: DiscardSurveyUseCase,
    private val setCsatPreferenceUseCase: SetCsatPreferenceUseCase,
    private val resetLocalSurveyUseCase: ResetLocalSurveyUseCase,
    private val updateLocalConversationUseCase: SetConversationAsSeen,
    private val setHumanBankingNotificationsUseCase: SetHumanBankingNotificationsUseCase,
    getIncidentUseCase: GetIncidentUseCase,
    observeMemberInfo: ObserveMemberInfo,
    observeLydiaCards: ObserveLydiaCards,
    investmentRegistrationStateManager: InvestmentRegistrationStateManager,
    getHelpArticles: GetHelpArticles,
    observeEscalationManager: HumanBankingEscalationManagerObserve,
    observeConversations: ObserveConversations,
    observeContentCards: ObserveContentCards,
    getBrazeCards: ObserveBrazeCards,
    observeCurrentOfferDetail: ObserveCurrentOfferDetail,
    observeMember: ObserveMember
) : ViewModel() {

    /**
     * Written by the incident combine block and read when the UI state is built. The incident flow
     * is one of the UI state's inputs and sets this field before it emits, so the contact options
     * always see the value from the latest member info.
     */
    private var userHasLbplBlocked = false
    /**
     * Set only through setCurrentSurvey. It is a plain field and not a flow, so a change affects
     * survey selection only when one of the message inputs next emits.
     */
    private var currentSurvey: HumanBankingConversationSurvey? = null

    /**
     * Each input must emit once before any state appears. Matching incidents are added in the
     * order ALL, IDV, Lydia card, trading, then sorted by their sort value. The sort is stable, so
     * ties keep that order.
     */
    private val incidentState = combine(
        getIncidentUseCase.executeAsFlow(Unit, viewModelScope),
        observeMemberInfo.executeLive(Unit).toSuccessValues().asFlow(),
        observeLydiaCards.executeLive(Unit).toSuccessValues().mapValue { it.isNotEmpty() }.asFlow(),
        investmentRegistrationStateManager.stateLiveData.asFlow()
    ) { incidents, memberInfo, hasLydiaCard, investmentRegistration ->
        val incidentList = mutableListOf<HumanBankingIncident>()
        // Incidents for any other app are dropped before the target checks.
        val apIncidents = incidents.filter { it.app == IncidentApp.MMB || it.app == IncidentApp.ALL }
        // ALL
        incidentList.addAll(apIncidents.filter { it.target == IncidentTarget.ALL })

        // IDV
        userHasLbplBlocked = memberInfo.orNull()?.userHasLbplBlocked ?: false

        // A null member info counts as not verified, so IDV incidents are left out.
        if (memberInfo.orNull()?.verifiedState == MemberVerifiedState.VERIFIED) {
            incidentList.addAll(apIncidents.filter { it.target == IncidentTarget.IDV })
        }

        // Lydia Card
        if (hasLydiaCard) {
            // hasLydiaCard is true when the observed card list is not empty.
            incidentList.addAll(apIncidents.filter { it.target == IncidentTarget.LCARD })
        }

        // TRADING
        if (investmentRegistration == InvestmentRegistrationState.REGISTERED) {
            incidentList.addAll(apIncidents.filter { it.target == IncidentTarget.TRADING })
        }

        // For example, an ALL incident with sort 2 and a trading incident with sort 1 for a
        // registered user come out trading first.
        GuideTabUIState.GuideTabIncidentState(incidents = incidentList.sortedBy { it.sort })
    }

    /**
     * Starts as an empty list so the message state can emit before any content card arrives. It is
     * filled only by the collector launched in init.
     */
    private val messageModels = MutableStateFlow<List<GuideTabUIMessageModel>>(emptyList())
    /**
     * Filled by the conversation observer started in init. On error it is set to an empty list, so
     * the message state still emits.
     */
    private val conversationsLiveData = MutableLiveData<List<HumanBankingConversation>>()

    private val messageState = combine(
        observeEscalationManager.executeLive(Unit).toSuccessValues().asFlow(),
        conversationsLiveData.asFlow(),
        messageModels
    ) { escalationManager, conversations, contentCards ->
        val conversationMessages = conversations!!.map { GuideTabUIMessageModel.fromConversation(it) }
        // Picks as survey candidate the first conversation whose id differs from the survey
        // already held and from one fixed id. With no such conversation the survey is null.
        val survey = conversations.firstOrNull {
            it.id != currentSurvey?.conversationId && it.id != O.a(6490)
        }

        // Runs again on every emission of the escalation manager, the conversations or the cards.
        // Because it calls syncNotifications, each run can also trigger a sync.
        generateMessageState(
            escalationManager,
            conversationMessages,
            contentCards,
            survey?.let { HumanBankingConversationSurvey.fromConversation(it) }
        )
    }

    /**
     * Set by setHelpTabVisible and passed straight to navigateToInbox.
     */
    private val helpTabVisible = MutableStateFlow(false)
    /**
     * Set by setHelpTabLoading. When true, it routes to the book-call flag or to the manager flag,
     * depending on support.
     */
    private val hasUnreadContent = MutableStateFlow(false)
    /**
     * Eight inputs are merged. Until all have emitted, collectors see the initial state with
     * isLoading set to true.
     */
    private val uiState: StateFlow<GuideTabUIState> = combineFlows(
        incidentState,
        getHelpArticles.executeAsFlow(
            GetHelpArticles.Params(
                if (Locale.current.language == java.util.Locale.FRENCH.language) Locale.current.language
                else java.util.Locale.ENGLISH.language
            ),
            viewModelScope
        ),
        messageState,
        observeCurrentOfferDetail.executeLive(Unit).toSuccessValues().asFlow(),
        flippingState.observeFlipping(),
        observeMember.executeLive(Unit).toSuccessValues().asFlow(),
        helpTabVisible,
        hasUnreadContent
    ) { incidentState, helpArticles, messageState, currentOfferDetail, flippingMap, member, isTabVisible, hasNewContent ->
        val currentOffer = currentOfferDetail.orNull()?.offer
        // Support counts as enabled for premium offers; no current offer means disabled.
        val isSupportEnabled = currentOffer?.isPremium == true

        // The articles are requested once, in French if the device language is French and in
        // English otherwise. A later change of locale does not request them again.
        val helpArticleState = GuideTabUIState.GuideTabHelpArticleState(
            articles = helpArticles
        )
        // Call-back and black-only live chat are allowed for premium offers and for black offers
        // alike.
        val contactOptionState = GuideTabUIState.GuideTabContactOptionState(
            contactOption = buildContactOptions(
                flippingMap,
                isSupportEnabled || currentOffer?.isBlack == true,
                userHasLbplBlocked
            )
        )
        val memberState = GuideTabUIState.GuideTabMemberState(member = member)

        GuideTabUIState(
            isLoading = false,
            guideTabIncidentState = incidentState,
            guideTabHelpArticleState = helpArticleState,
            guideTabMessageState = messageState,
            showConcierge = isSupportEnabled,
            guideTabContactOptionState = contactOptionState,
            guideTabMemberState = memberState,
            // A requested booking opens for support-enabled offers; other offers get the
            // not-allowed sheet naming the manager.
            navigateToInbox = isTabVisible,
            navigateToBookCall = hasNewContent && isSupportEnabled,
            navigateToManager = hasNewContent && !isSupportEnabled,
            isSumeria = currentOffer?.isBanking == true,
            isSumeriaPlus = currentOffer?.isSumeriaPlus == true,
            displayCommunitySection = flippingMap.resolve(TipsHelpFlipping)
        )
    }.toStateFlow(
        viewModelScope,
        GuideTabUIState(isLoading = true)
    )

    /**
     * Runs once when the ViewModel is created, before any screen call.
     */
    init {
        // Asks the synchronizer to reset front conversations before the conversation observer
        // starts.
        featureSynchronizer.resetFeature(SyncFeature.FRONT_CONVERSATIONS)
        observeConversations(
            ObserveConversations.Params(),
            onNext = { conversationsLiveData.setValue(it) },
            onError = { conversationsLiveData.setValue(emptyList()) }
        )

        // start consuming new messages flow
        viewModelScope.launch(Dispatchers.IO) {
            // The card source is chosen once, from the flag value at start. Changing the flag
            // later does not switch sources while this ViewModel lives.
            if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
                // Each emitted list fully replaces the previous card models in messageModels.
                observeContentCards.asUseCaseFlow(Unit)
                    .map { contentCards -> contentCards.map { GuideTabUIMessageModel.fromContentCard(it) } }
                    .collect { contentCardsModels ->
                        messageModels.emit(contentCardsModels)
                    }
            } else {
                // The fallback source reads the cards meant for the help tab and maps them with
                // the other converter.
                getBrazeCards.executeLive(
                    ObserveBrazeCards.Params(ContentCardDestination.HELP_TAB)
                ).toSuccessValues().asFlow()
                    .map { event -> event.cards.map { GuideTabUIMessageModel.fromBrazeCard(it) } }
                    .collect { contentCardsModels ->
                        messageModels.emit(contentCardsModels)
                    }
            }
        }
    }

    /**
     * The array holds one range, so chat is open from 8.0 to 15.5 in fractional UTC hours, both
     * ends included.
     */
    companion object {
        // hours during which the live chat is open
        private val LIVE_CHAT_HOURS = arrayOf(8f..15.5f)
    }

    /**
     * Discards the survey remotely and also clears its local copy. Compare resetSurveyCsat, which
     * turns the CSAT preference off instead.
     */
    fun discardSurvey(currentSurvey: HumanBankingConversationSurvey) {
        discardSurveyUseCase(DiscardSurveyUseCase.Params(currentSurvey.conversationId))
        resetLocalSurveyUseCase(ResetLocalSurveyUseCase.Params(currentSurvey.conversationId))
    }

    /**
     * Builds the message section. Conversations and cards are merged, newest first. Up to three
     * messages are shown, filled from the 7-day set and then topped up from the 7-to-20-day set.
     * The rest are counted as hidden.
     */
    private fun generateMessageState(
        escalationManager: HumanBankingEscalationManager,
        conversations: List<GuideTabUIMessageModel>,
        contentCards: List<GuideTabUIMessageModel>,
        conversationSurvey: HumanBankingConversationSurvey?
    ): GuideTabUIState.GuideTabMessageState {
        val sortedMessages = mutableListOf<GuideTabUIMessageModel>()
        sortedMessages.addAll(conversations)
        sortedMessages.addAll(contentCards)

        // Sorting is skipped for zero or one message, since order cannot change.
        if (sortedMessages.size > 1) {
            sortedMessages.sortByDescending { it.createdAt }
        }
        // Both filters run on the sorted list, so each keeps the newest-first order.
        val readyToDisplayMessages = sortedMessages.filter {
            it.createdAt.isWithinDaysFromNow(7)
        }
        val readyToDisplayMessagesWaiting = sortedMessages.filter {
            it.createdAt.isWithinDayRange(7, 20)
        }

        // Example: 2 recent and 4 older messages out of 8 in total give 2 + 1 = 3 displayed and 8
        // - 3 = 5 hidden. With 4 recent messages, all 4 are shown and no older ones are added.
        val displayed = readyToDisplayMessages.toMutableList()
        if (displayed.size < 3) {
            readyToDisplayMessagesWaiting.take(3 - readyToDisplayMessages.size).forEach { displayed += it }
        }
        // only sync if there are messages
        if (sortedMessages.size > 0) {
            // A false value makes syncNotifications set the notification count to zero instead of
            // resetting the notification sync.
            val hasNewMessages = readyToDisplayMessages.size + readyToDisplayMessagesWaiting.size > 0
            syncNotifications(hasNewMessages)
        }

        // Counts messages too old for either window as well as those cut by the limit of three.
        val hiddenCount = sortedMessages.size - displayed.size

        // hasOpenedConversation depends only on conversations, not on content cards.
        return GuideTabUIState.GuideTabMessageState(
            manager = escalationManager,
            displayedMessages = displayed,
            otherMessagesCount = hiddenCount,
            hasOpenedConversation = conversations.isNotEmpty(),
            conversationSurvey = conversationSurvey
        )
    }

    /**
     * Exposes the state built by the combined flow. Collectors start with the loading state.
     */
    fun getUiState(): StateFlow<GuideTabUIState> = uiState

    /**
     * The isBlack flag passed in is true for premium or black offers. For example, an unblocked
     * user with the assistant on and live chat on, not limited to black, at 10:00 UTC gets help
     * bot, message, call me back, then live chat open.
     */
    private fun buildContactOptions(flippingMap: FlippingMap, isBlack: Boolean, userHasLbplBlocked: Boolean): List<ContactOption> {
        val options = mutableListOf(
            ContactOption(
                type = ContactOptionType.MESSAGE
            )
        )
        // Users with an LBPL block get no call-back option at all. For others it is present but
        // active only when isBlack is true.
        if (!userHasLbplBlocked) {

            options.add(ContactOption(
                type = ContactOptionType.CALL_ME_BACK,
                isActive = isBlack
            ))
        }
        // The help bot is put first, ahead of the message option.
        if (!flippingMap.resolve(HumanBankingNoVirtualAssistantFlipping)) {
            options.add(0, ContactOption(
                type = ContactOptionType.HELP_BOT
            ))
        }
        // Live chat is offered when its flag is on and it is either not limited to black or the
        // offer counts as black.
        if (
            flippingMap.resolve(HumanBankingLiveChatFlipping) &&
            (!flippingMap.resolve(HumanBankingLiveChatBlackOnlyFlipping) || isBlack)
        ) {
            val now = nowUtc()
            // Minutes become a fraction of an hour: 15:30 UTC gives 15.5, which is inside the
            // range, while 15:31 gives about 15.52, which is outside.
            val hour = now.hourOfDay().get() + (now.minuteOfHour().get() / 60f)
            val isInOpenHours = LIVE_CHAT_HOURS.any { hour in it }
            options.add(ContactOption(
                type = if (isInOpenHours) ContactOptionType.LIVE_CHAT_OPEN else ContactOptionType.LIVE_CHAT_CLOSE
            ))
        }
        // Returns a read-only copy, so later changes to the local list cannot reach the caller.
        return options.toList()
    }

    /**
     * Marks a conversation as seen through the use case. Any refresh of the message list comes
     * back through the observed conversation flow.
     */
    fun setConversationAsSeen(conversationId: String) {
        updateLocalConversationUseCase(SetConversationAsSeen.Params(conversationId))
    }

    /**
     * Turns the CSAT preference off and clears the survey stored locally for that conversation.
     */
    fun resetSurveyCsat(currentSurvey: HumanBankingConversationSurvey) {
        setCsatPreferenceUseCase(SetCsatPreferenceUseCase.Params(false))
        resetLocalSurveyUseCase(ResetLocalSurveyUseCase.Params(currentSurvey.conversationId))
    }

    /**
     * Called from generateMessageState whenever there is at least one message. It is public, so
     * the screen can also call it directly.
     */
    fun syncNotifications(shouldSync: Boolean) {
        if (shouldSync) {
            featureSynchronizer.resetFeature(SyncFeature.FRONT_NOTIFICATIONS)
        } else {
            // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
            setHumanBankingNotificationsUseCase.launch(SetHumanBankingNotificationsUseCase.Params(0), scope = viewModelScope)
        }
    }

    /**
     * Refreshes member info and the escalation manager, then conversations and content cards.
     * force only affects the conversation request, and either messaging flag forces that request
     * too.
     */
    fun syncMemberAndFeatures(force: Boolean = false) {
        featureSynchronizer.resetFeature(SyncFeature.MEMBER_INFO)
        syncEscalationManager.execute()
        syncConversations(force || flippingState.isFeatureEnabled(HelpInAppMessagingV2Flipping) || flippingState.isFeatureEnabled(HelpInAppMessagingV3Flipping))
        syncContentCards()
    }

    /**
     * Without the content-card flag nothing is reset, since the fallback card source is observed
     * directly in init.
     */
    fun syncContentCards() {
        if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
            featureSynchronizer.resetFeature(SyncFeature.CONTENT_CARDS)
        }
    }

    /**
     * The conversation sync is requested only when in-app messages are on and the help-tab inbox
     * flag is off. Otherwise this call does nothing, whatever force says.
     */
    fun syncConversations(force: Boolean) {
        if (flippingState.isFeatureEnabled(InAppMessagesFlipping) && !flippingState.isFeatureEnabled(InAppHelpTabInboxFlipping)) {
            featureSynchronizer.requestSync(SyncFeature.FRONT_CONVERSATIONS, force)
        }
    }

    /**
     * Writes to hasUnreadContent, which feeds the book-call and manager navigation flags.
     */
    fun setHelpTabLoading(isLoading: Boolean) {
        hasUnreadContent.update { isLoading }
    }

    /**
     * Feeds navigateToInbox on the next UI state emission.
     */
    fun setHelpTabVisible(enabled: Boolean) {
        helpTabVisible.update { enabled }
    }

    /**
     * Stores the survey so that the next message-state run skips its conversation when picking a
     * survey.
     */
    fun setCurrentSurvey(conversationSurvey: HumanBankingConversationSurvey) {
        currentSurvey = conversationSurvey
    }

}
