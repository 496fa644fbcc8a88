/*
 * Shows an account's recent transactions as a block on the account screen. It fills a
 * RecentHistoryAdapter from the activity's historyListViewModel and opens the full history when an
 * item or the see-more button is tapped. onViewCreated must run first, because it sets binding and
 * adapter, which showItems, bindSeeMoreButton and displayNoneTransactionPlaceholder all use. The
 * stored account is shared by the item callback, the see-more button and reloadHistory. Both paths
 * to the full history filter it to that single account and carry a ReceiptContext chosen from the
 * account's type.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.show
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.history.HistoryViewItemBinder
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.model.filters.HistoryAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountTransactionBlockBinding
import app.strings.O

/**
 * Open, so subclasses can override displayNoneTransactionPlaceholder; it binds against
 * ActiveAccount using the account_transaction_block layout.
 */
open class TransactionBlock(
    private val onRecentTransactionsChange: () -> Unit,
    private val historyItemViewBinder: HistoryViewItemBinder
) : BlockViewBinder<ActiveAccount>(R.layout.account_transaction_block) {
    /**
     * Public and lateinit, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountTransactionBlockBinding
    private lateinit var adapter: RecentHistoryAdapter
    /**
     * Set again by both bindView and onViewCreated; the callbacks read it at tap time, so they see
     * the latest bound account and do nothing while it is null.
     */
    private var account: ActiveAccount? = null

    /**
     * Rebinding only swaps the stored account; the adapter and observers set up in onViewCreated
     * are kept.
     */
    override fun bindView(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)
        this.account = account
    }

    override fun onViewCreated(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        binding = AccountTransactionBlockBinding.bind(view)
        this.account = account
        // A new adapter is built on each view creation, carrying the account it was created with.
        adapter = RecentHistoryAdapter(historyItemViewBinder, account = account)
        binding.accountActivityRecentHistoryList.adapter = adapter

        // Picked once per view creation: BankAccount gives EXTERNAL_BANK_ACCOUNT_HISTORY,
        // SharedInAppMoneyPotAccount gives POT_RECIPIENT_HISTORY, and any other account gives
        // POT_SOURCE_HISTORY.
        val context = when (account) {
            is BankAccount -> ReceiptContext.EXTERNAL_BANK_ACCOUNT_HISTORY
            is SharedInAppMoneyPotAccount -> ReceiptContext.POT_RECIPIENT_HISTORY
            else -> ReceiptContext.POT_SOURCE_HISTORY
        }

        // The injected binder is shared with the adapter, so the items it binds use this context.
        historyItemViewBinder.bindReceiptContext(context)

        // When an item emits new params, the full history opens with them, but the receipt context
        // is overridden and the filters are replaced by a filter on this account alone.
        historyItemViewBinder.setOnParamsChanged { params ->
            this.account?.let { account ->
                activity.navigator.historyNavigator.navigateToHistory(
                    baseActivity = activity,
                    historyParams = params.copy(
                        historyDataParams = params.historyDataParams.copy(
                            receiptContext = context
                        ),
                        historyFilters = HistoryFilters(accountFilter = HistoryAccountFilter(noFilter = false, accounts = listOf(account.toHistoryAccount())))
                    ),
                    onSuccess = { intent ->
                        if (intent?.getBooleanExtra(O.a(11697), false) == true) {
                            // Reloads only when the returned intent carries that boolean extra set
                            // to true; a null intent or a missing extra skips the reload.
                            reloadHistory(activity)
                        }
                    }
                )
            }
        }

        // Each emission of items re-renders the whole block through showItems.
        activity.observe(activity.historyListViewModel.historyItems) {
            showItems(activity, it, context)
        }
        with(activity.historyListViewModel) {
            activity.observeEvents(errorEvent) { isError ->
                if (isError) {
                    // On an error event, three shimmer cells are shown in place of items; a false
                    // event leaves the list unchanged.
                    adapter.setCellShimmeredItems(3)
                }
            }
        }
        // Starts the first load once both observers are registered.
        reloadHistory(activity)
    }

    @Composable
    private fun SeeMoreButton(onClick: () -> Unit) {
        // Small tertiary floating button, wrapped in ElectrumTheme so it picks up the
        // design-system styling inside the ComposeView.
        ElectrumTheme {
            ElectrumButton(
                text = stringResource(id = CoreR.string.home_activities_last_operations_see_more),
                size = ElectrumButtonSize.Small,
                type = ElectrumButtonType.Tertiary,
                shape = ElectrumButtonShape.Floating,
                onClick = onClick
            )
        }
    }

    private fun bindSeeMoreButton(
        activity: AccountActivity<*>,
        context: ReceiptContext
    ) {
        with(binding.seeMore) {
            show()

            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each call replaces the previous content, so calling it again on re-render does not
            // stack buttons.
            setContent {
                SeeMoreButton {
                    account?.let {
                        // Built at tap time from the current account. The title is set only for a
                        // LydiaAccount, contributor and owner ids only for a SubAccount (null
                        // otherwise), and two flags mark sub-account and credit-line accounts.
                        val historyParams = HistoryParams(
                            title = (it as? LydiaAccount)?.displayName,
                            historyUIType = HistoryParams.HistoryUIType.Account,
                            historyDataParams = HistoryParams.HistoryDataParams(
                                additionalAccountInfo = HistoryParams.HistoryDataParams.AdditionalAccountInfo(
                                    emitterId = it.label,
                                    contributorIds = (it as? SubAccount)?.contributors?.map { it.id },
                                    currentContributorId = (it as? SubAccount)?.owner?.id,
                                    isSubAccount = it is SubAccount,
                                    isCreditLineAccount = it is CreditLineAccount
                                ),
                                receiptContext = context
                            ),
                            historyFilters = HistoryFilters(accountFilter = HistoryAccountFilter(noFilter = false, accounts = listOf(it.toHistoryAccount())))
                        )

                        // Unlike the item path, returning from this screen always triggers a
                        // reload.
                        activity.navigator.historyNavigator.navigateToHistory(
                            activity,
                            historyParams,
                            onSuccess = {
                                reloadHistory(activity)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * visible=true means there are no transactions: the description text is shown and the list is
     * GONE. visible=false clears the description and shows the list.
     */
    open fun displayNoneTransactionPlaceholder(activity: AccountActivity<*>, visible: Boolean = true) {
        binding.accountActivityRecentHistoryBlock.setDescription(description = if (visible) activity.getString(CoreR.string.account_activity_history_description) else null)
        binding.accountActivityRecentHistoryList.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    private fun showItems(
        activity: AccountActivity<*>,
        items: List<HistoryViewItem>,
        receiptContext: ReceiptContext
    ) {
        // Copied into a local so the type checks below can smart-cast it.
        val account = this.account
        val blockView = binding.accountActivityRecentHistoryBlock
        // Buttons and list views are cleared before rebuilding, so repeated emissions do not
        // accumulate.
        blockView.removeAllButtons()

        val histories: List<HistoryViewItem> = items
        binding.accountActivityRecentHistoryList.removeAllViews()

        // A LydiaAccount whose owner cannot see history, with no items, gets a locked block with
        // the rights empty-state text instead of the generic placeholder.
        if (
            account is LydiaAccount &&
            !account.owner.canSeeHistory &&
            histories.isEmpty()
        ) {
            blockView.setTitle(CoreR.string.account_activity_history_title)
            blockView.setDescription(CoreR.string.history_participant_transaction_rights_empty_state)
            blockView.setLocked(true)
            binding.accountActivityRecentHistoryList.visibility = View.GONE
        } else {
            if (histories.isEmpty()) {
                blockView.setTitle(CoreR.string.account_activity_history_title)
                displayNoneTransactionPlaceholder(activity, true)
            } else {
                // Only a shared pot changes the title here; other accounts keep the title already
                // set.
                if (account is SharedInAppMoneyPotAccount) {
                    blockView.setTitle(CoreR.string.account_activity_history_title_shared_inapp_moneypot)
                }
                displayNoneTransactionPlaceholder(activity, false)
                blockView.setDescription(description = null)
                adapter.setItems(histories)
                binding.accountActivityRecentHistoryList.visibility = View.VISIBLE
                // A full list of recent items means more history is available
                if (histories.size == 3) {
                    // Exactly three items show the button; one, two or four items hide it.
                    bindSeeMoreButton(activity, receiptContext)
                } else {
                    binding.seeMore.hide()
                }
            }
        }
    }

    /**
     * Notifies the callback first, then requests recent history with retryRequired false; with no
     * account, only the callback runs.
     */
    fun reloadHistory(activity: AccountActivity<*>) {
        onRecentTransactionsChange.invoke()
        account?.let {
            activity.historyListViewModel.getRecentHistory(
                account = it,
                retryRequired = false
            )
        }
    }
}
