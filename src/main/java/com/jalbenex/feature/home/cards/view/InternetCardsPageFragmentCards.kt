/*
 * Shows the internet-card tab by feeding each emission of the shared view model's
 * internetCardsDisposition into the inherited adapter. Taps are routed by item class: the add
 * action requests an ephemeral virtual card from the parent CardsFragment, while card rows and PAN
 * actions open the card screen for virtual or ephemeral cards. Empty-state deeplinks can open the
 * roulette screen. A set needsRefresh flag triggers one refresh on the next resume.
 */
package com.jalbenex.feature.home.cards.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.home.cards.adapter.CardsFragmentTabAdapter
import com.jalbenex.feature.home.cards.dao.CardEmptyStateDeeplinkType
import com.jalbenex.feature.home.cards.model.InternetCardViewItem
import com.jalbenex.feature.home.cards.model.InternetCardViewItemState
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel
import com.jalbenex.feature.home.tracking.HomeTracking
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType

class InternetCardsPageFragmentCards : CardsTabListFragment() {

    /**
     * Resolves to the same activity-scoped instance the base class uses.
     */
    private val cardsViewModelDelegate: CardsFragmentViewModel by activityViewModels()

    private fun fetchViewModel(): CardsFragmentViewModel = cardsViewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must stay after super.onViewCreated, which creates cardsFragmentTabAdapter; observing or
        // binding clicks first would hit an uninitialized lateinit.
        super.onViewCreated(view, savedInstanceState)

        observe(fetchViewModel().internetCardsDisposition, ::handleResults)
        bindAdapterClicks()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag right after the request means one set flag causes exactly one refresh;
        // the base onResume has already requested a layout by then.
        if (needsRefresh) {
            fetchViewModel().refreshCards()
            needsRefresh = false
        }
    }

    private fun handleResults(items: List<Any>) {
        submitItems(items)
    }

    private fun bindAdapterClicks() {
        cardsFragmentTabAdapter.clickListeners.put(
            CardsFragmentTabAdapter.AddInternetCardAction::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<CardsFragmentTabAdapter.AddInternetCardAction> {
                // Tracks the tap before asking the parent for an EPHEMERAL virtual card.
                HomeTracking.InternetCardOptionClicked().track(requireContext())
                (parentFragment as CardsFragment).requestVirtualCard(VirtualCardType.EPHEMERAL)
            },
        )

        cardsFragmentTabAdapter.clickListeners.put(
            InternetCardViewItem::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<InternetCardViewItem> {
                val card = it.card
                // Tapping a card that is neither virtual nor ephemeral does nothing.
                if (card.isVirtualOrEphemeral) {
                    navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                        context = requireActivity(),
                        lydiaCard = card
                    )
                }
            },
        )

        cardsFragmentTabAdapter.clickListeners.put(
            CardEmptyStateDeeplinkType::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<CardEmptyStateDeeplinkType> {
                // Only DEEPLINK_INFO_ROULETTE_LYDIA navigates; every other value is just logged at
                // verbose level.
                when (it) {
                    CardEmptyStateDeeplinkType.DEEPLINK_INFO_ROULETTE_LYDIA -> {
                        navigator.rouletteNavigator.navigateToRoulette(
                            context = requireContext()
                        )
                    }
                    else -> logVerbose("Case $it not handled in when expression")
                }
            },
        )
    }

    override fun onCardPanAction(
        card: LydiaCardV2,
        actionPan: InternetCardViewItemState.CardPanAction,
    ) {
        // The two flags come from the action: DISPLAY_NUMBERS gives displayPan=true and
        // copyNumbersPan=false, COPY_NUMBERS the reverse, so at most one is true.
        if (card.isVirtualOrEphemeral) {
            navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                context = requireActivity(),
                lydiaCard = card,
                displayPan = actionPan == InternetCardViewItemState.CardPanAction.DISPLAY_NUMBERS,
                copyNumbersPan = actionPan == InternetCardViewItemState.CardPanAction.COPY_NUMBERS,
            )
        }
    }
}
