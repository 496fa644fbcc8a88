/*
 * Shows an account's top contributors in a vertical list and reports the opening to the account
 * tracker. onCreate sets the content view, reads the account from the intent extra and puts its
 * name in the header. It then attaches the adapter and the observers, and asks the view model to
 * load the account's contributors. Each UI state the view model emits is mapped onto the adapter:
 * shimmer rows while loading, the real list or an empty-state text on success, and a cleared list
 * plus a dialog on error.
 */
package com.jalbenex.feature.account.impl.contributor

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.feature.account.impl.contributor.view.ContributorsActivityParams
import com.jalbenex.feature.account.impl.contributor.view.adapter.ContributorsAdapter
import com.jalbenex.feature.account.impl.databinding.ActivityContributorsBinding
import com.jalbenex.feature.account.view.tracking.AccountTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContributorsActivity : Hilt_ContributorsActivity() {

    /**
     * With NONE the binding is created unsynchronized on first use, which is setContentView on the
     * main thread, so later accesses reuse that instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityContributorsBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ContributorsActivityViewModel>()

    @Inject
    lateinit var contributorsAdapter: ContributorsAdapter

    @Inject
    lateinit var accountTracker: AccountTracker

    private fun initObservers() {
        observe(viewModel.uiState) { state ->
            when (state) {
                is ContributorsActivityViewModel.UIState.GetContributorsSuccess -> {
                    // Title and description are toggled together, so a later success with
                    // contributors hides the empty state again.
                    binding.emptyStateTitle.isVisible = state.contributors.contributors.isEmpty()
                    binding.emptyStateDescription.isVisible = state.contributors.contributors.isEmpty()
                    contributorsAdapter.submitContributors(state.contributors)
                }
                ContributorsActivityViewModel.UIState.Loading -> {
                    // Shimmer placeholders shown while the contributors are loading
                    val shimmeredItems = listOf(ContributorsAdapter.ShimmeredTopContributorsCallOut) +
                            List(9) { ContributorsAdapter.ShimmeredTopContributor }
                    // Ten placeholder rows: one call-out followed by nine contributor rows.
                    contributorsAdapter.setItems(shimmeredItems)
                }
                is ContributorsActivityViewModel.UIState.ErrorOnGetContributors -> {
                    // Null clears the list before the error dialog opens.
                    contributorsAdapter.submitContributors(null)
                    showDialogWithAction()
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.contributorsList.run {
            layoutManager = LinearLayoutManager(this@ContributorsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = contributorsAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the extra is missing, params is null: the header gets a null name and nothing is
        // tracked or loaded.
        val params = intent.getParcelableExtra<ContributorsActivityParams>("PARAMS_CONTRIBUTORS")
        binding.root.setHeaderDescription(params?.account?.name)

        initRecyclerView()
        initObservers()
        // Tracking happens only when the account type maps to a tracking type, but loading runs
        // for any account.
        params?.account?.let { account ->
            account.accountType?.toTrackingAccountType()?.let { accountType ->
                accountTracker.trackOnContributorsClicked(
                    accountType = accountType,
                    nbMember = account.contributors.size
                )
            }
            viewModel.loadContributors(account)
        }
    }
}
