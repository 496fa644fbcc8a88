/*
 * Shows the composition of an investment wallet as one vertical list: four injected adapters are
 * stacked in a ConcatAdapter on a single RecyclerView, and each one is filled from its own
 * LiveData observed in onViewCreated. Group performances, the top 10, asset collection carousels
 * and ad features each go to their matching adapter. The shared registration state decides where a
 * tap on a group leads. The adapter must be attached before the observers start delivering data.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.google.common.base.Optional
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.LockableLinearLayoutManager
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.impl.databinding.FragmentUniverseRecapBinding
import com.jalbenex.feature.investment.model.InvestAdFeature
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.view.portfolio.InvestTop10Adapter
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselAdsAdapter
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselCollectionAdapter
import com.jalbenex.feature.investment.view.portfolio.groups.InvestmentGroupsPerfsAdapter
import com.jalbenex.feature.investment.view.portfolio.groups.models.GroupWithPerfs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WalletCompositionFragment : Hilt_WalletCompositionFragment() {

    @Inject
    internal lateinit var groupsPerfsAdapter: InvestmentGroupsPerfsAdapter

    @Inject
    internal lateinit var carouselCollectionsAdapter: InvestmentCarouselCollectionAdapter

    @Inject
    internal lateinit var adsAdapter: InvestmentCarouselAdsAdapter

    @Inject
    internal lateinit var top10Adapter: InvestTop10Adapter

    @Inject
    internal lateinit var investNavigator: InvestmentNavigatorImpl

    @Inject
    internal lateinit var investmentRegistrationStateManager: InvestmentRegistrationStateManager

    /**
     * Set in onCreateView, so any access before the view is inflated throws an
     * uninitialized-property error.
     */
    private lateinit var binding: FragmentUniverseRecapBinding

    private val viewModel by viewModels<WalletCompositionViewModel>()
    /**
     * Built on first use in setUpRecyclerView, once the injected adapter fields are set. The
     * argument order fixes the top-to-bottom order of sections: groups, top 10, collections, then
     * ads.
     */
    private val compositionAdapter by lazy { ConcatAdapter(groupsPerfsAdapter, top10Adapter, carouselCollectionsAdapter, adsAdapter) }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LockableLinearLayoutManager(requireContext())
            adapter = compositionAdapter
        }
    }

    private fun onAdsFeatures(adsFeatures: List<InvestAdFeature>) {
        adsAdapter.updateAdsFeatures(adsFeatures)
    }

    private fun onAssetCollections(collections: List<InvestmentAssetCollection>) {
        carouselCollectionsAdapter.setCollections(collections)
    }

    private fun onGroups(groups: List<GroupWithPerfs>) {
        groupsPerfsAdapter.submitGroups(groups)
    }

    private fun onRegistrationState(state: InvestmentRegistrationState) {
        // The callback is replaced on every state emission and captures that state. Only a
        // REGISTERED user tapping an available group opens that group's universe. For example, an
        // unregistered user, or any tap on an unavailable group, opens the catalog filtered to
        // that groupType.
        groupsPerfsAdapter.callToAction = { groupType, isAvailable ->
            if (state == InvestmentRegistrationState.REGISTERED && isAvailable) {
                investNavigator.openUniverse(requireContext(), groupType)
            } else {
                investNavigator.openCatalogWithFilters(requireContext(), assetTypeFilter = groupType)
            }
        }
    }

    private fun onTop10(top10: Optional<List<InvestmentAsset.ItemView>>) {
        // An absent Optional gives null from orNull, and orEmpty turns it into an empty list,
        // which clears the top 10 section.
        top10Adapter.updateAssets(top10.orNull().orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUniverseRecapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the item animator to null turns off item change animations for every section of
        // the concatenated list.
        binding.recyclerView.itemAnimator = null
        setUpRecyclerView()

        // Until this first emits, groupsPerfsAdapter keeps whatever callToAction it had before, so
        // group taps do not yet follow the registration state.
        observe(investmentRegistrationStateManager.stateLiveData, ::onRegistrationState)
        // The empty observer keeps the account LiveData active, but its values are not used in
        // this view.
        observe(viewModel.getInvestAccount()) {}
        observe(viewModel.getGroupsWithPerfs(), ::onGroups)
        observe(viewModel.getCollections(), ::onAssetCollections)
        observe(viewModel.getAdFeatures(), ::onAdsFeatures)
        observe(viewModel.getTop10(), ::onTop10)

        registerInvestSync(viewModel)
    }
}
