/*
 * Shows the members the user follows in a RecyclerView, starting with five shimmer placeholders
 * until the view model's followings list arrives. The adapter is attached before the observer is
 * registered, so the first emission is diffed against the placeholders. Each emission swaps in the
 * new items silently, then dispatches a DiffUtil result from the old and new lists so the adapter
 * gets item-level change notifications. Tapping a following-member row opens that member's social
 * portfolio through the navigator.
 */
package com.jalbenex.feature.investment.view.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestSocialListFollowBinding
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.registerInvestSync
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentSocialFollowingFragment : Hilt_InvestmentSocialFollowingFragment() {

    @Inject
    internal lateinit var adapter: InvestmentSocialFollowAdapter.Following

    @Inject
    internal lateinit var investmentNavigatorImpl: InvestmentNavigatorImpl

    private val viewModel by viewModels<InvestmentSocialFollowViewModel>()
    private val binding by fragmentViewBinding(FragmentInvestSocialListFollowBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_invest_social_list_follow, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        observe(viewModel.getFollowings, ::onFollowings)

        registerInvestSync(viewModel)
    }

    private fun setupAdapter() {
        // The layout's root view is itself the RecyclerView, so the adapter is set directly on it.
        binding.root.adapter = adapter
        adapter.showShimmerPlaceholders(5)
        // The listener is registered under this item class, which is what lets the lambda cast the
        // clicked item to a following member.
        adapter.clickListeners[InvestmentSocialMember.InvestmentSocialFollowingMember::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> { item ->
                investmentNavigatorImpl.openSocialPortfolio(requireContext(), item as InvestmentSocialMember.InvestmentSocialFollowingMember)
            }
    }

    private fun onFollowings(followings: List<InvestmentSocialMember.InvestmentSocialFollowingMember>) {
        val following = adapter
        // The current items are copied before setItems so the diff still sees the old contents if
        // the adapter changes its list in place.
        val oldItems = mutableListOf<Any>().apply { addAll(following.items) }
        // The caller's batch flag is saved so it can be restored after the silent swap.
        val state = following.batchUpdate
        // Swap the items without notifying, then dispatch the diff unless a batch update is running
        following.batchUpdate = true
        following.setItems(followings)
        following.batchUpdate = state
        if (!state) {
            val result = DiffUtil.calculateDiff(following.TypeBinderDiffUtil(oldItems, following.items))
            result.dispatchUpdatesTo(following)
        }
    }
}
