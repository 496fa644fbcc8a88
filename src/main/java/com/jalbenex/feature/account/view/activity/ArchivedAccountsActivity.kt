/*
 * Lists archived accounts through a paged adapter and opens an account when its row is tapped. The
 * view model pushes pages and a total count. Pages go to the adapter, and the count fills the
 * header and makes the root visible. A shimmer adapter is chained in front of the paged adapter
 * and shows placeholders while the mediator refresh is loading.
 */
package com.jalbenex.feature.account.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.LoadState
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.ShimmeredCellLoadFooterStateAdapter
import com.jalbenex.core.platform.view.recycler.ShimmeredCellLoadingAdapter
import com.jalbenex.feature.account.view.adapter.ArchivedAccountAdapter
import com.jalbenex.feature.account.viewmodel.ArchivedAccountsViewModel
import com.jalbenex.monolith.databinding.ActivityArchivedAccountsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ArchivedAccountsActivity : Hilt_ArchivedAccountsActivity() {

  /**
   * This shimmer adapter is placed at index 0 of the concat adapter, so its placeholders appear
   * above the real rows.
   */
  private val loadingAdapter = ShimmeredCellLoadingAdapter()

  private val viewModel: ArchivedAccountsViewModel by viewModels()

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityArchivedAccountsBinding.inflate(layoutInflater)
  }

  /**
   * This is assigned in initRecycler, so it must run before the state observer calls submitData.
   */
  lateinit var archivedAccountAdapter: ArchivedAccountAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // The recycler is set up before observing, because the page handler uses the lateinit adapter.
    initRecycler()

    observe(viewModel.archivedAccountsState, ::onArchivedAccountsState)
    observe(viewModel.archivedAccountsCount, ::onArchivedAccountsCount)
  }

  private fun initRecycler() {
    binding.root.recycler.layoutManager = LinearLayoutManager(this)
    binding.root.recycler.setPaddingBottom(dpToPixels(24))
    archivedAccountAdapter = ArchivedAccountAdapter()
    // Only the mediator's refresh state drives the placeholders, and a null mediator counts as not
    // loading. For example, Loading shows the placeholders, while NotLoading or Error clears them.
    archivedAccountAdapter.addLoadStateListener { loadStates ->
      if (loadStates.mediator?.refresh is LoadState.Loading) {
        loadingAdapter.loadPlaceholders()
      } else {
        loadingAdapter.clearPlaceholders()
      }
    }
    archivedAccountAdapter.setOnItemClickListener { _, account ->
      navigator.accountNavigator.openSubAccount(this@ArchivedAccountsActivity, account)
    }
    binding.root.recycler.adapter =
        archivedAccountAdapter.withLoadStateFooter(
            ShimmeredCellLoadFooterStateAdapter(),
        ).apply {
          // withLoadStateFooter returns a concat adapter, so the loading adapter can be inserted
          // ahead of both the paged items and the footer.
          this.addAdapter(0, loadingAdapter)
        }
  }

  private fun onArchivedAccountsState(state: ArchivedAccountsViewModel.ArchivedAccountsState) {
    // Only NewPageLoaded changes the list, and every other state is ignored.
    when (state) {
      is ArchivedAccountsViewModel.ArchivedAccountsState.NewPageLoaded -> {
        archivedAccountAdapter.submitData(lifecycle, state.page)
      }
      else -> {}
    }
  }

  private fun onArchivedAccountsCount(count: Int) {
    // The count is passed twice: once to choose the plural form and once as the format argument,
    // so a count of 3 picks the "other" form and prints 3.
    binding.container.setHeaderDescription(
        resources.getQuantityString(
            com.jalbenex.core.R.plurals.account_archive_screen_header_description,
            count,
            count,
        ),
    )
    // The content stays hidden until the first count arrives.
    binding.root.show()
  }
}
