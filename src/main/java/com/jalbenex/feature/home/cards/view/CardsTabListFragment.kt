/*
 * Abstract base fragment for card tab pages: it inflates fragment_tab_list_page and builds a
 * CardsFragmentTabAdapter from the injected A/B testing state and gift card adapter. It also
 * installs pull-to-refresh when nested in CardsFragment. Subclasses push rows through submitItems
 * and override the listener callbacks, which do nothing here. The adapter exists only after
 * onViewCreated, so subclasses must call super before touching it.
 */
package com.jalbenex.feature.home.cards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter
import com.jalbenex.feature.home.FragmentScrollAllWayUp
import com.jalbenex.feature.home.cards.adapter.CardsFragmentTabAdapter
import com.jalbenex.feature.home.cards.model.InternetCardViewItemState
import com.jalbenex.feature.home.cards.viewmodel.CardsFragmentViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentTabListPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class CardsTabListFragment : Hilt_CardsTabListFragment(), CardsFragmentTabAdapter.CardsFragmentTabListener,
    FragmentScrollAllWayUp {

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var abTestingState: ABTestingState

    @Inject
    lateinit var giftCardListAdapter: GiftCardListAdapter

    /**
     * Rebuilt in every onViewCreated with this fragment as its listener; reading it before the
     * first view is created throws.
     */
    lateinit var cardsFragmentTabAdapter: CardsFragmentTabAdapter

    /**
     * Null when the host is any other fragment or none, which leaves pull-to-refresh uninstalled.
     */
    private val parentCardsFragment: CardsFragment?
        get() = parentFragment as? CardsFragment

    var needsRefresh = false

    private val bindingDelegate by fragmentViewBinding(FragmentTabListPageBinding::bind)

    /**
     * Scoped to the activity, so every fragment there asking for CardsFragmentViewModel this way
     * gets the same instance.
     */
    private val viewModelDelegate: CardsFragmentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tab_list_page, container, false)
    }

    override fun onResume() {
        super.onResume()
        bindingDelegate.list.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardsFragmentTabAdapter = CardsFragmentTabAdapter(this, abTestingState, giftCardListAdapter)
        initRecycler()
    }

    private fun initRecycler() {
        with(bindingDelegate.list) {
            // With nested scrolling off, the list passes no scroll deltas to its parents, which
            // leaves scrolling to the enclosing rootScroll.
            isNestedScrollingEnabled = false
            adapter = cardsFragmentTabAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Pull-to-refresh is only wired when hosted inside the cards screen
            parentCardsFragment?.let {
                // The parent's tab pager is passed as the pager to disable during the pull, and
                // releasing calls refreshCards(true) on the shared view model.
                PullToRefreshHelper.installOnTopOf(
                    targetView = bindingDelegate.rootScroll,
                    pullToRefreshParent = bindingDelegate.root,
                    headerProgress = it.binding.root.headerRefreshProgress,
                    pagersToDisableDuringPullToRefresh = listOf(it.binding.tabPagerLayout.pager),
                    onPullToRefresh = { viewModelDelegate.refreshCards(true) },
                )
            }
        }
    }

    /**
     * Replaces the adapter's items with a mixed-type list, which is why click handlers are
     * registered per item class.
     */
    open fun submitItems(items: List<Any>) {
        cardsFragmentTabAdapter.setItems(items)
    }

    override fun onPaymentSourceSelected(card: LydiaCardV2, meansTypeCode: String, emitterId: String) {
    }

    override fun onCardPanAction(card: LydiaCardV2, actionPan: InternetCardViewItemState.CardPanAction) {
    }
}
