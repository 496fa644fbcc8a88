/*
 * Shows the user's followers in a list and deletes a connection once the remove action is
 * confirmed. The view model's follower list reaches the injected adapter through onFollowers. The
 * adapter's callback sends the chosen follower back to the view model's deleteConnection.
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
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestSocialListFollowBinding
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.registerInvestSync
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Followers tab of the social follow screen: lists the members following the user, each with a
 * remove action that deletes the connection once confirmed.
 */
@AndroidEntryPoint
class InvestmentSocialFollowerFragment : Hilt_InvestmentSocialFollowerFragment() {

    @Inject
    internal lateinit var adapter: InvestmentSocialFollowAdapter.Followers

    @Inject
    lateinit var investNavigator: InvestmentNavigatorImpl

    private val viewModel by viewModels<InvestmentSocialFollowViewModel>()
    /**
     * The binding wraps the layout root, and that root exposes adapter, so the root is the list
     * view itself.
     */
    private val binding by fragmentViewBinding(FragmentInvestSocialListFollowBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_invest_social_list_follow, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached and its callback set before the follower list is observed, so
        // every list arrives at an adapter that is ready.
        setupAdapter()

        observe(viewModel.getFollowers, ::onFollowers)

        registerInvestSync(viewModel)
    }

    private fun setupAdapter() {
        binding.root.adapter = adapter
        // Called from the remove popup's confirm callback only.
        adapter.onFollowerClick = { follower -> viewModel.deleteConnection(follower) }
    }

    private fun onFollowers(followers: List<InvestmentSocialMember.InvestmentSocialFollowerMember>) {
        val adapter = adapter
        // Snapshot the old rows before they are replaced, for the diff below.
        val oldItems = mutableListOf<Any>().apply { addAll(adapter.items) }
        // The previous batch flag is saved and restored, so a batch that was already open outside
        // this method stays open.
        val state = adapter.batchUpdate
        adapter.batchUpdate = true
        adapter.setItems(followers)
        adapter.batchUpdate = state
        // The diff from the old snapshot to the new rows is dispatched only when no batch was open
        // before this call. Otherwise nothing is dispatched here.
        if (!state) {
            DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items)).dispatchUpdatesTo(adapter)
        }
    }
}
