/*
 * Builds the card carousel's empty-state pages and a screen state from the observed cards, offer
 * plans, feature flags, current offer detail, order origin and a requested card event. Cards and
 * offer detail arrive as LiveData reduced to success values. They are combined with plans, flags
 * and order origin into the list of empty-state items. That list is then combined with the card
 * event to pick the page index to open. The two setters write into MutableLiveData, so each call
 * makes the combined streams emit again.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineFive
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.lydiacard.JoCardFirstPlaceFeatureFlipping
import com.jalbenex.core.featureflipping.lydiacard.JoCardOrderFeatureFlipping
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaBlackFlipping
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.result.Event
import com.jalbenex.feature.card.domain.model.event.NavigateToCardEmptyStateEvent
import com.jalbenex.feature.card.domain.model.event.NavigateToCardEmptyStateEvent.DisplayCardEvent
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.lydiacard.ui.model.CarouselUiState
import com.jalbenex.feature.lydiacard.view.adapter.LydiaCardCarouselPageItem
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

/**
 * Every LydiaOfferViewModel member is forwarded to the injected offerViewModel, so the combiners
 * below can read its plans.
 */
@HiltViewModel
internal class LydiaCardsPageFragmentViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards,
    flippingState: FlippingState,
    private val synchronizer: FeatureSynchronizer,
    observeCurrentOfferDetail: ObserveCurrentOfferDetail,
    offerViewModel: LydiaOfferViewModel,
) : ViewModel(), LydiaOfferViewModel by offerViewModel {

    /**
     * Starts at NONE, which matches no page in carouselUiState, so indexToNavigate stays -1 until
     * setCardEmptyStateEvent picks a card.
     */
    private val cardEmptyStateEvent = MutableLiveData(NavigateToCardEmptyStateEvent.DisplayCardEvent.NONE)

    /**
     * Only successful results reach the combiners, so a failed load emits nothing rather than an
     * empty list.
     */
    val cards = observeLydiaCards.executeLive(null).toSuccessValues()

    /**
     * Starts at UNDEFINED, which is not SIGN_UP, so the Paris 2024 page may appear before any
     * origin is set.
     */
    val orderOrigin = MutableLiveData(CardOrderOrigin.UNDEFINED)

    val currentOfferDetail = observeCurrentOfferDetail.executeLive(Unit).toSuccessValues()

    /**
     * needSecondWording checks only cards shown in the carousel that are physical and have a
     * matching design, while the subtitles look at every card.
     */
    val carouselEmptyStates =
        cards.combineFive(
            plans,
            flippingState.observeFlipping().asLiveData(),
            orderOrigin,
            currentOfferDetail,
        )
        { lydiaCards, plans, flipping, orderOrigin, offerDetail ->

            val hasLydiaCards = lydiaCards.filter { it.showInCarousel }

            // If plans hold no value, no pages are built and orEmpty yields an empty carousel.
            plans.orNull()?.let {
                val classic = LydiaCardCarouselPageItem.EmptyState.SumeriaClassic(
                    plan = it.blue,
                    needSecondWording = hasLydiaCards.any { lydiaCard ->
                        (lydiaCard.design == Design.BLUE || lydiaCard.design == Design.SUMERIA_CLASSIC) &&
                                lydiaCard.isPhysical
                    },
                    sumeriaBlackFF = flipping.resolve(SumeriaBlackFlipping),
                    subTitle = lydiaCards.classicDescription(),
                )
                val sumeriaBlack = LydiaCardCarouselPageItem.EmptyState.SumeriaBlack(
                    plan = it.black,
                    needSecondWording = hasLydiaCards.any { lydiaCard ->
                        (lydiaCard.design == Design.BLACK || lydiaCard.design == Design.SUMERIA_BLACK) &&
                                lydiaCard.isPhysical
                    },
                    subTitle = lydiaCards.blackDescription(),
                )
                val paris2024 = LydiaCardCarouselPageItem.EmptyState.Paris2024(
                    needSecondWording = hasLydiaCards.any { lydiaCard ->
                        lydiaCard.design == Design.PARIS2024 && lydiaCard.isPhysical
                    },
                )

                // The Paris 2024 card is shown first only when the first-place flag is on
                val createCardIndex =
                    if (flipping.resolve(JoCardFirstPlaceFeatureFlipping.JoCardFirstPlace)) 0 else 1

                // The order of steps keeps the insert index in range: the list holds one or two
                // items when Paris 2024 is added, so index 0 or 1 is valid. Example: offer
                // enabled, order flag on, first-place flag off: [classic, black] becomes [black],
                // then [black, paris]. If the black flag is also off, the result is [paris].
                mutableListOf(
                    classic,
                    sumeriaBlack,
                ).apply {
                    // With no offer detail the classic page stays.
                    offerDetail.orNull()?.run { if (isEnabled) remove(classic) }
                    // Origin SIGN_UP never gets the Paris 2024 page, whatever the flag says.
                    if (flipping.resolve(JoCardOrderFeatureFlipping.JoCardOrder) && orderOrigin != CardOrderOrigin.SIGN_UP)
                        add(createCardIndex, paris2024)
                    // The black page is removed last, after the insert, so Paris 2024 can still
                    // land at index 1 and then shift down.
                    if (!flipping.resolve(SumeriaBlackFlipping))
                        remove(sumeriaBlack)
                }
            }.orEmpty()
        }

    /**
     * indexOfFirst returns -1 when the requested card's page is not in the list, for example after
     * the black page was removed.
     */
    val carouselUiState =
        carouselEmptyStates
            .combineTwo(cardEmptyStateEvent) { items, cardEvent ->
                CarouselUiState(
                    carouselItems = items,
                    indexToNavigate = items.indexOfFirst {
                        when (cardEvent) {
                            DisplayCardEvent.PARIS2024 -> it is LydiaCardCarouselPageItem.EmptyState.Paris2024
                            DisplayCardEvent.SUMERIA_CLASSIC -> it is LydiaCardCarouselPageItem.EmptyState.SumeriaClassic
                            DisplayCardEvent.SUMERIA_BLACK -> it is LydiaCardCarouselPageItem.EmptyState.SumeriaBlack
                            else -> false
                        }
                    },
                )
            }

    /**
     * Exposed as a Flow. It emits only once both sources have produced a value, and
     * skipCardCustomization is true when the card list is empty.
     */
    val uiState = combine(
        currentOfferDetail.asFlow(),
        cards.asFlow(),
    ) { offerDetail, cardList ->
        UIState(
            offerDetail.orNull(),
            skipCardCustomization = cardList.isEmpty(),
        )
    }

    private val _navigationEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigationEvents: LiveData<Event<Unit>> = _navigationEvents.asLiveData()

    /**
     * With no SUMERIA_BLACK card, the wording variant that includes the price is used.
     */
    private fun List<LydiaCardV2>.blackDescription() =
        if (any { it.design == Design.SUMERIA_BLACK }) R.string.cards_carousel_empty_state_sumeria_black_description.styledOrPlain()
        else R.string.cards_carousel_empty_state_sumeria_black_description_with_price.styledOrPlain()

    /**
     * With no SUMERIA_CLASSIC card, the free-description variant is used.
     */
    private fun List<LydiaCardV2>.classicDescription() =
        if (any { it.design == Design.SUMERIA_CLASSIC }) R.string.cards_carousel_empty_state_sumeria_classic_description.styledOrPlain()
        else R.string.cards_carousel_empty_state_sumeria_classic_description_free.styledOrPlain()

    /**
     * Setting the value triggers a rebuild of carouselEmptyStates and then carouselUiState.
     */
    fun setOrderOrigin(value: CardOrderOrigin) {
        orderOrigin.value = value
    }

    /**
     * Setting the value recomputes only indexToNavigate; the item list stays the same.
     */
    fun setCardEmptyStateEvent(value: DisplayCardEvent) {
        cardEmptyStateEvent.value = value
    }

    /**
     * force defaults to false and is passed unchanged with the LYDIA_CARDS feature to the
     * synchronizer.
     */
    fun syncLydiaCards(force: Boolean = false) {
        synchronizer.requestSync(SyncFeature.LYDIA_CARDS, force)
    }

    /**
     * Represents the state of the UI.
     *
     * @property offerDetail The current offer detail
     * @property skipCardCustomization `true` if card customization should be skipped, `false` otherwise
     */
    data class UIState(
        val offerDetail: LydiaOfferDetail?,
        val skipCardCustomization: Boolean,
    )
}
