/*
 * Shows one scrolling list with the user's favorite investment assets above the members they
 * follow, each section fed by its own view model. onCreateView inflates the layout. onViewCreated
 * then attaches one concatenated adapter, puts five shimmer placeholders in each section and
 * starts observing both view models. Tapping an asset opens its details with the favorites reason,
 * and tapping a followed member opens that member's portfolio. Both view models are registered for
 * invest sync only after their observers are in place.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.OnItemClickListener
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestFollowTabBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAsset.ItemView
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams.ParamsWithAsset
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.view.catalog.InvestCatalogAdapter
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogViewModel
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowAdapter
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowViewModel
import com.jalbenex.feature.investment.view.tracking.InvestTracker.Reason
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class InvestFollowTabFragment : Hilt_InvestFollowTabFragment() {

    @Inject
    lateinit var favoritesTabAdapter: InvestCatalogAdapter.FavoritesTab

    @Inject
    lateinit var socialFollowAdapter: InvestmentSocialFollowAdapter.FollowingPortfolioTab

    @Inject
    lateinit var investmentNavigator: InvestmentNavigatorImpl

    /**
     * Binds to the view inflated from fragment_invest_follow_tab in onCreateView, so it is only
     * usable between onViewCreated and view destruction.
     */
    private val binding by fragmentViewBinding(FragmentInvestFollowTabBinding::bind)

    private val catalogViewModel by viewModels<InvestmentCatalogViewModel>()
    private val socialFollowViewModel by viewModels<InvestmentSocialFollowViewModel>()

    /**
     * Lazy so the injected adapters are read only after injection has filled them. Argument order
     * places the favorites rows before the following rows.
     */
    private val adapter: ConcatAdapter by lazy {
        ConcatAdapter(favoritesTabAdapter, socialFollowAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_invest_follow_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapters()
        observe(socialFollowViewModel.getFollowings, ::onFollowings)
        observe(catalogViewModel.itemViews, ::onFavorites)
        // Runs before registerInvestSync, so the catalog view model is already flagged as
        // sync-pending when its registration happens.
        catalogViewModel.setSyncPending(true)
        registerInvestSync(catalogViewModel)
        registerInvestSync(socialFollowViewModel)
    }

    private fun setupAdapters() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Stored under InvestmentAsset's class. The cast below assumes the adapter hands this
        // listener only entities of that class.
        favoritesTabAdapter.clickListeners[InvestmentAsset::class.java] =
            object : OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    investmentNavigator.openAssetDetails(
                        requireContext(),
                        ParamsWithAsset(
                            entity as InvestmentAsset,
                            reason = Reason.FAVORITES,
                        )
                    )
                }
            }
        // Five placeholder rows per section fill the list until the observers deliver data.
        favoritesTabAdapter.showShimmerPlaceholders(5)
        socialFollowAdapter.showShimmerPlaceholders(5)
        // Keyed by InvestmentSocialFollowingMember's class, matching the cast in onItemClick.
        socialFollowAdapter.clickListeners[InvestmentSocialFollowingMember::class.java] =
            object : OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    investmentNavigator.openSocialPortfolio(
                        requireContext(),
                        entity as InvestmentSocialFollowingMember
                    )
                }
            }
    }

    /**
     * A failed Result falls back to an empty list, so setItems receives an empty favorites list
     * instead of an error.
     */
    private fun onFavorites(result: Result<List<ItemView>>) {
        favoritesTabAdapter.setItems(result.getOrElse(emptyList()))
    }

    /**
     * Followings arrive as a plain list with no Result wrapper, so there is no failure fallback
     * before they reach the adapter.
     */
    private fun onFollowings(followings: List<InvestmentSocialFollowingMember>) {
        socialFollowAdapter.updateFollowingItems(followings)
    }
}
