/*
 * Shows one category of accounts as a list inside the accounts tab and sends each kind of row tap
 * to the matching navigator screen. Rows come from AccountsViewModel, which is shared with the
 * activity. When a new list arrives, the adapter's items are swapped and, outside batch mode,
 * DiffUtil reports the change. The view model's reorder state turns drag-to-reorder on or off
 * through a RecyclerReorderHelper and collapses pull-to-refresh at the same time. onViewCreated
 * sets up the recycler and its click listeners before it starts observing, so items that arrive
 * land in an attached, wired adapter.
 */
package com.jalbenex.feature.account.impl.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.platform.binding.FragmentViewBindingDelegate
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerReorderHelper
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.adapter.AccountListAdapter
import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStateAdViewItem
import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStatePlaceHolderViewItem
import com.jalbenex.feature.account.view.adapter.item.AccountShimmerViewItem
import com.jalbenex.feature.account.view.adapter.item.ArchiveFolderViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.MyLoansViewItem
import com.jalbenex.feature.account.view.adapter.item.PendingAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.SubAccountCategoryAdViewItem
import com.jalbenex.feature.account.view.adapter.item.SubAccountCategoryViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.Reason
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.account.viewmodel.AccountsViewModel
import com.jalbenex.feature.account.viewmodel.ReorderState
import com.jalbenex.feature.home.FragmentScrollAllWayUp
import com.jalbenex.feature.instantloan.api.domain.model.LoanSummary
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentAccountsTabPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountListFragment : Hilt_AccountListFragment(), FragmentScrollAllWayUp {

    companion object {
        private const val SHIMMER_ITEM_COUNT = 8
        private const val PARAM_ACCOUNT_LIST_CATEGORY = "PARAM_ACCOUNT_LIST_CATEGORY"

        /**
         * The category is stored as a Serializable argument, so later reads through
         * accountListCategory only work for instances built here; requireArguments throws if the
         * arguments are missing.
         */
        fun createInstance(accountListCategory: AccountListCategory): AccountListFragment {
            return AccountListFragment().apply {
                arguments = bundleOf(PARAM_ACCOUNT_LIST_CATEGORY to accountListCategory)
            }
        }
    }

    @Inject
    lateinit var adapter: AccountListAdapter

    @Inject
    lateinit var topUpTracker: TopUpTracker

    /**
     * activityViewModels scopes both view models to the host activity, so sibling fragments for
     * other categories share the same instances and state.
     */
    private val accountsViewModelLazy = activityViewModels<AccountsViewModel>()
    private val accountViewModelLazy = activityViewModels<AccountViewModel>()

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentAccountsTabPageBinding> =
        fragmentViewBinding(FragmentAccountsTabPageBinding::bind)
    private val binding: FragmentAccountsTabPageBinding by bindingDelegate

    /**
     * Reads the bundle again on every access instead of caching the value; the cast needs the
     * stored value to be an AccountListCategory.
     */
    private val accountListCategory: AccountListCategory
        get() = requireArguments().getSerializable(PARAM_ACCOUNT_LIST_CATEGORY) as AccountListCategory
    private val accountViewModel: AccountViewModel by accountViewModelLazy
    private val accountsViewModel: AccountsViewModel by accountsViewModelLazy

    private val recycler: RecyclerView
        get() = binding.recycler
    /**
     * Null until initRecycler finds a provider, and stays null if neither the parent fragment nor
     * the activity implements PullToRefreshProvider; the reorder code then skips collapse and
     * expand.
     */
    private var pullToRefreshHolder: PullToRefreshHelper.PullToRefreshHolder? = null

    /**
     * Hooks set by the host; while one is null the matching tap, long press, drag or drop still
     * happens here but nothing is forwarded.
     */
    var itemViewClickListener: ((View, DefaultAccountViewItem) -> Unit)? = null
    var itemClickListener: ((DefaultAccountViewItem) -> Unit)? = null
    var viewHolderClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null
    var reorderHolderClickListener: ((RecyclerView.ViewHolder) -> Unit)? = null
    private var reorderHelper: RecyclerReorderHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_accounts_tab_page, container, false)

    override fun onResume() {
        super.onResume()
        // Asks the list for a fresh layout pass each time the fragment comes back to the
        // foreground.
        binding.recycler.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        // Warning-button taps and row touches are routed through the adapter's own listeners, not
        // the per-type click maps below.
        adapter.itemClickListener = ::onAccountWarningButtonClicked
        adapter.itemLongClickListener = ::onReorderButtonTouch

        // The list is filtered by this fragment's category, so each tab page observes only its own
        // rows.
        observe(accountsViewModel.getViewItemsByCategory(accountListCategory), ::onAccountViewItems)
        observe(accountsViewModel.accountsEmpty, ::onInitialLoading)
        observe(accountsViewModel.loanSummary, ::onLoanSummary)
        observe(accountsViewModel.reorderState, ::onReorderStateChanged)
    }

    private fun initRecycler() {
        recycler.isNestedScrollingEnabled = false
        recycler.setPaddingBottom(requireContext().dpToPixelsInt(72))
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Keeps an adapter that is already attached, so a recreated view does not reset it.
        if (recycler.adapter == null) recycler.adapter = adapter

        // Each per-type listener receives the item as Any and casts it to its key class, so the
        // key and the cast must name the same type.
        adapter.clickListeners[DefaultAccountViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { clickedItem ->
            (clickedItem as DefaultAccountViewItem).also { itemClickListener?.invoke(it) }
        }

        adapter.clickListeners[AccountEmptyStateAdViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { clickedItem ->
            (clickedItem as AccountEmptyStateAdViewItem).let { item ->
                navigator.accountNavigator.navigateFromEmptyStateType(baseActivity, item.type, Reason.ALL_ACCOUNT)
            }
        }

        adapter.clickListeners[AccountEmptyStatePlaceHolderViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { clickedItem ->
            (clickedItem as AccountEmptyStatePlaceHolderViewItem).let { item ->
                navigator.accountNavigator.navigateFromEmptyStateType(baseActivity, item.type, Reason.ALL_ACCOUNT)
            }
        }

        adapter.clickListeners[SubAccountCategoryViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { clickedItem ->
            (clickedItem as SubAccountCategoryViewItem).let { subAccountCategoryViewItem ->
                val accountCreationTrackingParams = AccountCreationTrackingParams(
                    reason = Reason.SUGGESTION,
                    category = accountListCategory.toTrackingEvent(),
                    subAccountCategoryItem = subAccountCategoryViewItem.subAccountCategoryItem.toTrackingEvent()
                )
                navigator.accountNavigator.navigateFromSubAccountCategoryItem(requireActivity(), subAccountCategoryViewItem.subAccountCategoryItem, accountCreationTrackingParams)
            }
        }
        // Does nothing when the fragment is no longer attached to an activity.
        adapter.clickListeners[MyLoansViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> {
            activity?.also { activity -> navigator.myLoansNavigator.navigateToMyLoans(activity) }
        }

        adapter.clickListeners[PendingAccountViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { clickedItem ->
            (clickedItem as PendingAccountViewItem).let { pendingAccountViewItem ->
                val pendingAccount = pendingAccountViewItem.account as PendingAccount
                navigator.accountNavigator.openPendingAccountPopup(
                    requireActivity(),
                    pendingAccount,
                    onAccepted = { accountViewModel.acceptPendingAccount(pendingAccount) },
                    onDeclined = { accountViewModel.declinePendingAccount(pendingAccount) }
                )
            }
        }

        adapter.longClickListeners[DefaultAccountViewItem::class.java] = object : RecyclerMultipleAdapter.OnLongItemClickListener<Any> {
            override fun onLongItemClick(clickedItem: Any, holder: RecyclerView.ViewHolder): Boolean {
                (clickedItem as DefaultAccountViewItem).also { itemViewClickListener?.invoke(holder.itemView, it) }
                // Returning true consumes the long press, so it does not also count as a normal
                // tap.
                return true
            }
        }

        adapter.clickListeners[ArchiveFolderViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> {
            navigator.accountNavigator.navigateToArchivedAccounts(requireActivity())
        }

        // Pull-to-refresh is hosted by the parent fragment, or else by the activity
        val provider = parentFragment as? PullToRefreshProvider ?: requireActivity() as? PullToRefreshProvider
        // A pull triggers a full sync with reset set to true; the returned holder is kept so
        // reorder mode can collapse and expand it.
        pullToRefreshHolder = provider?.attachPullToRefresh(recycler, binding.root) { accountsViewModel.syncAccounts(reset = true) }
    }

    private fun onAccountViewItems(items: Pair<List<Any>, ReorderState>) {
        // Emissions that happen while a new order is being saved are dropped, so the list the user
        // just arranged is not overwritten mid-save.
        if (items.second is ReorderState.Saving) return
        // The old items are copied before setItems, because adapter.items already returns the new
        // list once it has been replaced.
        val previousItems = mutableListOf<Any>().apply { addAll(adapter.items) }
        val previousBatchMode = adapter.batchUpdate
        // The flag is raised around setItems and then set back to its earlier value. If batch mode
        // was off, the old and new lists are diffed below and only the changed rows are reported.
        adapter.batchUpdate = true
        adapter.setItems(items.first)
        adapter.batchUpdate = previousBatchMode
        if (!adapter.batchUpdate) {
            val result = DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(previousItems, adapter.items))
            result.dispatchUpdatesTo(adapter)
        }
    }

    private fun onAccountWarningButtonClicked(item: DefaultAccountViewItem) {
        val account = item.account
        // A main account opens top-up when the row asks for the top-up button. Any other value
        // records a cancelled top-up and opens the main account screen. Accounts that are not main
        // accounts go to the generic account screen.
        if (account is MainAccount) {
            when (item.shouldDisplayTopUpButton) {
                true -> navigator.topUpNavigator.navigateToTopUpLydiaAccount(
                    baseActivity,
                    account = account as LydiaAccount,
                    canAccountBeChanged = false,
                    trackingReason = "account_tab"
                )
                else -> {
                    topUpTracker.trackCancelled("account_view_transfer_CTA")
                    navigator.accountNavigator.navigateToMainAccount(requireActivity(), account)
                }
            }
        } else {
            navigator.accountNavigator.navigateToAccount(requireActivity(), item.account, fromAccountTab = true)
        }
    }

    private fun onInitialLoading(isInitialLoading: Boolean) {
        // A false value leaves the current rows alone; a true value replaces them with shimmer
        // placeholder rows until real items arrive.
        if (!isInitialLoading) return
        adapter.setItems((0..SHIMMER_ITEM_COUNT).map { AccountShimmerViewItem() })
    }

    private fun onLoanSummary(loanSummary: LoanSummary) {
        // The listener is registered again on each new summary, so a tap on a category ad always
        // uses the latest simulator offers, which may be null. Until a summary arrives, this
        // fragment registers no listener for that row type.
        adapter.clickListeners[SubAccountCategoryAdViewItem::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> { clickedItem ->
            (clickedItem as SubAccountCategoryAdViewItem).let { item ->
                navigator.accountNavigator.navigateFromSubAccountCategoryAd(requireActivity(), item.type, loanSummary.simulator?.offers)
            }
        }
    }

    // Starts dragging the touched row when the list is in reorder mode
    private fun onReorderButtonTouch(item: DefaultAccountViewItem, holder: RecyclerView.ViewHolder, event: MotionEvent): Boolean {
        // A drag starts only on the first finger-down while reordering. Every other touch returns
        // false and is left to normal handling.
        val isReordering = accountsViewModel.reorderState.value == ReorderState.Reordering
        val isTouchDown = event.action == android.view.MotionEvent.ACTION_DOWN
        return when (isReordering && isTouchDown) {
            true -> {
                reorderHelper?.startDrag(holder)
                true
            }
            else -> false
        }
    }

    private fun onReorderStateChanged(reorderState: ReorderState) {
        // A new helper is built on each Reordering or Saving emission; any other state drops the
        // helper, so onReorderButtonTouch can no longer start a drag.
        reorderHelper = when (reorderState) {
            ReorderState.Reordering, ReorderState.Saving -> {
                pullToRefreshHolder?.collapse()
                RecyclerReorderHelper.create(
                    recycler = recycler,
                    onItemMove = { fromPosition, toPosition ->
                        val newList = adapter.items.toMutableList().also {
                            val movedItem = it[fromPosition]
                            it.removeAt(fromPosition)
                            it.add(toPosition, movedItem)
                        }
                        onAccountViewItems(newList to reorderState)
                    },
                    onItemDrag = { viewHolderClickListener?.invoke(it) },
                    onItemDropped = { reorderHolderClickListener?.invoke(it) }
                )
            }
            else -> {
                pullToRefreshHolder?.expand()
                null
            }
        }
    }

    /**
     * Implemented by the parent fragment or the host activity. It wraps the list in a
     * pull-to-refresh control and returns a holder that this fragment collapses and expands.
     */
    interface PullToRefreshProvider {
        fun attachPullToRefresh(targetView: ViewGroup, pullToRefreshParent: ViewGroup, onPullToRefresh: () -> Unit): PullToRefreshHelper.PullToRefreshHolder
    }
}
