/*
 * Drives a messages screen that lists paged support conversations merged with either content cards
 * or Braze cards, depending on ContentCardFlipping. getPage fetches conversations page by page,
 * tracks its progress in paginationState and appends each page's results to the conversations
 * flow. items combines that flow with whichever card source is active and sorts the merged list. A
 * card chosen through the saved state is exposed as selectedCard or selectedHumanCard, and the
 * read, click and dismiss actions use its id. Construction loads the first page and asks the
 * synchronizer to resync content cards and front notifications.
 */
package com.jalbenex.feature.humanbanking.bank.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.strings.NativeHelper
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.humanbanking.ContentCardFlipping
import com.jalbenex.core.featureflipping.humanbanking.HelpInAppMessagingV2Flipping
import com.jalbenex.core.featureflipping.humanbanking.HelpInAppMessagingV3Flipping
import com.jalbenex.core.featureflipping.humanbanking.InAppMessagesFlipping
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.core.platform.util.braze.ContentCardDestination
import com.jalbenex.core.platform.util.braze.ContentCardEvent
import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationImpl
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationsPage
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingPaginationStateImpl
import com.jalbenex.feature.humanbanking.bank.usecase.ClickContentCardCTAUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.DeleteContentCardUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.GetConversationsPage
import com.jalbenex.feature.humanbanking.bank.usecase.ObserveContentCards
import com.jalbenex.feature.humanbanking.bank.usecase.ReadContentCardUseCase
import com.jalbenex.feature.humanbanking.bank.util.HumanBankingUtil
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingContentCard
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HumanBankingMessageViewModel @Inject constructor(
    observeBrazeCards: ObserveBrazeCards,
    savedStateHandle: SavedStateHandle,
    private val getConversationsPage: GetConversationsPage,
    private val flippingState: FlippingState,
    private val readContentCardUseCase: ReadContentCardUseCase,
    private val deleteContentCardUseCase: DeleteContentCardUseCase,
    private val clickContentCardCTAUseCase: ClickContentCardCTAUseCase,
    observeContentCards: ObserveContentCards,
    private val featureSynchronizer: FeatureSynchronizer,
) : BaseViewModel() {

    /**
     * Read once at construction from the saved state; selectedCard matches Braze card ids against
     * it.
     */
    private val selectedCardTag: String? =
        savedStateHandle.get<String>("PARAM_SELECTED_CARD_TAG")

    private val selectedContentCardId: String? =
        savedStateHandle.get("PARAM_SELECTED_CONTENT_CARD_ID")

    /**
     * Braze cards for the help tab, keeping only successful results; both selectedCard and the
     * non-flagged branch of items collect from it.
     */
    private val brazeCardEvents: Flow<ContentCardEvent> =
        observeBrazeCards
            .executeLive(ObserveBrazeCards.Params(ContentCardDestination.HELP_TAB))
            .toSuccessValues().asFlow()

    /**
     * Filled only by the collector started in init when ContentCardFlipping is on; otherwise it
     * stays empty, so selectedHumanCard stays null.
     */
    private val contentCards: MutableStateFlow<List<HumanBankingContentCard>> = MutableStateFlow(emptyList())

    /**
     * Recomputed on each Braze event, so it turns back to null if a later event no longer contains
     * the tagged card.
     */
    val selectedCard: StateFlow<ContentCard?> = brazeCardEvents
        .map { event -> event.cards.firstOrNull { it.id == selectedCardTag } }
        .toStateFlow(viewModelScope, null)

    val selectedHumanCard: StateFlow<HumanBankingContentCard?> = contentCards
        .map { cards: List<HumanBankingContentCard> -> cards.firstOrNull { it.id == selectedContentCardId } }
        .toStateFlow(viewModelScope, null)

    /**
     * Token of the page most recently requested, kept so a rate-limited request can be retried
     * with the same token.
     */
    private var pageToken: String? = null
    private val paginationState = MutableLiveData<HumanBankingPaginationStateImpl>(HumanBankingPaginationStateImpl.None)
    val paginationLiveData: LiveData<HumanBankingPaginationStateImpl> = paginationState.asLiveData()

    private val conversations = MutableStateFlow<List<HumanBankingConversation>>(emptyList())
    /**
     * The flag is read only once, when the instance is built, so changing it later does not switch
     * the card source. One of the two card lists passed to the merge is always empty, so Braze
     * cards and human cards are never shown together.
     */
    val items: Flow<List<Any>> = if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
        conversations.combine(contentCards) { conversations, contentCards ->
            HumanBankingUtil.mergeCardsAndConversationsAndSort(
                cards = emptyList(),
                humanCards = contentCards,
                conversations = conversations,
            )
        }
    } else {
        conversations.combine(brazeCardEvents) { conversations, brazeCards ->
            HumanBankingUtil.mergeCardsAndConversationsAndSort(
                cards = brazeCards.cards,
                humanCards = emptyList(),
                conversations = conversations,
            )
        }
    }

    init {
        getPage()
        if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
            viewModelScope.launch(Dispatchers.IO) {
                // The flag is checked again inside the coroutine, so collection does not start if
                // it was turned off between launch and run.
                if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
                    observeContentCards.asFlow(Unit).collect {
                        contentCards.emit(it)
                    }
                }
            }
            syncContentCards()
        }
        syncFrontNotifications()
    }

    fun clickContentCardCta() {
        selectedContentCardId?.let {
            clickContentCardCTAUseCase.executeLive(ClickContentCardCTAUseCase.Params(contentCardId = it))
        }
    }

    fun dismissSelectedCard() {
        if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
            selectedContentCardId?.let {
                deleteContentCardUseCase.executeLive(DeleteContentCardUseCase.Params(contentCardId = it))
            }
            return
        }
        // With the flag off, a null selection makes this a no-op.
        selectedCard.value?.dismiss()
    }

    private fun emitConversation(conversations: List<HumanBankingConversation>) {
        viewModelScope.launch { this@HumanBankingMessageViewModel.conversations.emit(conversations) }
    }

    fun refresh() {
        // Resets pagination to None and clears the list before fetching, so the next page fills an
        // empty list rather than being appended to stale results.
        paginationState.value = HumanBankingPaginationStateImpl.None
        emitConversation(emptyList())
        getPage()
        syncFrontNotifications()
    }

    fun getPage() {
        // When none of the three messaging flags is on, no request is made and paging is marked as
        // ended.
        if (!flippingState.isFeatureEnabled(InAppMessagesFlipping) &&
            !flippingState.isFeatureEnabled(HelpInAppMessagingV2Flipping) &&
            !flippingState.isFeatureEnabled(HelpInAppMessagingV3Flipping)
        ) {
            if (paginationState.value == null) {
                paginationState.value = HumanBankingPaginationStateImpl.EndReached
            }
            return
        }

        // Returns unless the current state reports hasMorePages as exactly true; a null state also
        // returns here.
        if (paginationState.value?.hasMorePages != true) {
            return
        }
        // The token is captured before the state is replaced by Loading, because it is read from
        // the state being replaced.
        pageToken = paginationState.value?.currentNextPageToken
        paginationState.value = HumanBankingPaginationStateImpl.Loading
        getConversationsPage.execute(
            params = GetConversationsPage.Params(
                pageToken = pageToken,
            ),
            onSuccess = { conversationsPage: HumanBankingConversationsPage? ->
                if (flippingState.isFeatureEnabled(HelpInAppMessagingV2Flipping) ||
                    flippingState.isFeatureEnabled(HelpInAppMessagingV3Flipping)
                ) {
                    // These versions page by page number: the next page is the current one plus one
                    conversationsPage?.conversations?.let {
                        // An empty page ends paging.
                        if (it.isEmpty()) {
                            paginationState.value = HumanBankingPaginationStateImpl.EndReached
                        } else {
                            // The stored token is read as a page number and defaults to 1 when
                            // absent or not numeric: a null token gives 2, "2" gives 3, and "x"
                            // gives 2.
                            val nextPage = (pageToken?.toIntOrNull() ?: 1) + 1
                            paginationState.value = HumanBankingPaginationStateImpl.NextPage(nextPage.toString())
                        }
                    } ?: run {
                        paginationState.value = HumanBankingPaginationStateImpl.EndReached
                    }
                } else {
                    // Other versions use a server-supplied cursor; a null page, null pagination or
                    // null cursor reaches the run branch and ends paging.
                    conversationsPage?.pagination?.nextPageToken?.let {
                        if (it.isNullOrEmpty()) {
                            paginationState.value = HumanBankingPaginationStateImpl.EndReached
                        } else {
                            paginationState.value = HumanBankingPaginationStateImpl.NextPage(nextPageToken = conversationsPage?.pagination?.nextPageToken ?: NativeHelper.a(648))
                        }
                    } ?: run {
                        paginationState.value = HumanBankingPaginationStateImpl.EndReached
                    }
                }
                emitConversation(conversations = conversations.value.toMutableList().apply { addAll(conversationsPage?.conversations ?: emptyList()) })
            },
            onError = { handleConversationsError(it) },
            scope = viewModelScope,
        )
    }

    private fun handleConversationsError(t: Throwable) {
        // A 429 response is retried after a 500 ms wait.
        if (t is NetworkException.HttpException && t.statusCode == 429) {
            // Too many requests: wait briefly, then retry the same page
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                // Restoring NextPage with the saved token lets getPage pass its guard and read the
                // same token again, so the same page is requested once more.
                paginationState.value = HumanBankingPaginationStateImpl.NextPage(nextPageToken = pageToken ?: "")
                getPage()
            }
        } else if ((t is NetworkException.HttpException && t.statusCode == 204) ||
            t is NullPointerException
        ) {
            // A 204 or a NullPointerException ends paging without reporting, keeping the
            // conversations already loaded.
            paginationState.value = HumanBankingPaginationStateImpl.EndReached
        } else {
            // Any other failure is reported, ends paging and clears the list.
            reportError(t)
            paginationState.value = HumanBankingPaginationStateImpl.EndReached
            emitConversation(emptyList())
        }
    }

    fun markCardAsRead() {
        selectedContentCardId?.let {
            readContentCardUseCase.executeLive(ReadContentCardUseCase.Params(contentCardId = it))
        }
    }

    fun readConversation(conversationId: String) {
        viewModelScope.launch {
            // Only HumanBankingConversationImpl entries with a matching id are marked seen; other
            // conversation types pass through unchanged.
            conversations.update { oldTabs ->
                oldTabs.map { conversation ->
                    if (conversation is HumanBankingConversationImpl && conversation.id == conversationId) {
                        conversation.copy(isSeen = true)
                    } else {
                        conversation
                    }
                }
            }
        }
    }

    fun syncBrazeCards() {
        // Unlike syncContentCards, this reset is not gated by a feature flag.
        featureSynchronizer.resetFeature(SyncFeature.BRAZE_CONTENT_CARDS)
    }

    fun syncContentCards() {
        if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
            featureSynchronizer.resetFeature(SyncFeature.CONTENT_CARDS)
        }
    }

    /**
     * Called from init and from refresh, so each refresh also requests a notification resync.
     */
    fun syncFrontNotifications() {
        featureSynchronizer.resetFeature(SyncFeature.FRONT_NOTIFICATIONS)
    }
}
