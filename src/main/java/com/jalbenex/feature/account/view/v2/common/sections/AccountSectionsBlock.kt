/*
 * Shows an account's sections as a recycler list and reacts to the results of account actions
 * started from that list. The three bind and create hooks each store the latest ActiveAccount, and
 * click and result handlers read it when they fire. onViewCreated must run first, because it sets
 * up the binding, the adapter and every observer; renderSections then rebuilds the list from the
 * view model's section items. Results for enabling the money pot, for setting the payment source
 * and for the IBAN request each drive the activity's progress indicator and then navigate, show a
 * toast or show an error.
 */
package com.jalbenex.feature.account.view.v2.common.sections

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.showDialogWithMessage
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.isLoading
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountSectionsBlockBinding

class AccountSectionsBlock(
    sectionsMarginTopDp: Float = 12f,
    val onSectionAction: ((SectionAction) -> Unit)? = null,
) : BlockViewBinder<ActiveAccount>(R.layout.account_sections_block, sectionsMarginTopDp) {

    /**
     * The constructor's margin is passed to the superclass and also stored in this override, so
     * both hold the same value.
     */
    override var marginTopDp = sectionsMarginTopDp

    lateinit var binding: AccountSectionsBlockBinding
    /**
     * Both lateinit fields are assigned only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AccountSectionsAdapter

    /**
     * Holds the account from whichever bind hook ran last and stays null until one has run;
     * handlers read it at event time, so they act on the newest account rather than one captured
     * when they were registered.
     */
    private var activeAccount: ActiveAccount? = null

    override fun bindView(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)
        activeAccount = account
    }

    override fun bindAccount(account: ActiveAccount, activity: AccountActivity<*>) {
        super.bindAccount(account, activity)
        activeAccount = account
        // The flipping state is read only for sub-accounts.
        if (account is SubAccount) {
            activity.flippingState
        }
        activity.isAddContributorFromDeeplinks()
        activity.historyItemViewBinder
    }

    override fun onViewCreated(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)

        binding = AccountSectionsBlockBinding.bind(view)
        activeAccount = account

        adapter = AccountSectionsAdapter()
        binding.sectionsList.adapter = adapter
        binding.sectionsList.layoutManager = LinearLayoutManager(activity)

        activity.observe(activity.accountViewModel.sectionItems) {
            renderSections(it)
        }

        // The listener is keyed by AccountSectionItem's class, which is what makes the cast to
        // AccountSectionItem below hold for the entities it receives.
        adapter.clickListeners[AccountSectionItem::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    val sectionItem = entity as AccountSectionItem
                    val account = activeAccount
                    // A click that arrives before any account is stored does nothing.
                    if (account != null) {
                        activity.accountSectionsNavigator.navigateFromSettingItem(
                            settingItem = sectionItem,
                            account = account,
                            activity = activity,
                            onAccountChanged = { updated ->
                                if (updated) activity.refreshAccountHeader()
                            },
                            onSectionAction = { action -> onSectionAction?.invoke(action) },
                        )
                    }
                }
            }

        // The progress indicator follows the loading state, and only a success opens the settings
        // for the current account.
        activity.observeEvents(activity.accountViewModel.enableMoneyPotResults) { result ->
            activity.syncProgressVisibility(result is Result.Loading)
            if (result is Result.Success) {
                activeAccount?.let { account ->
                    activity.accountSettingsNavigator.openActiveAccountSettings(
                        activity,
                        account,
                    )
                }
            }
        }

        // Each emitted state updates the progress indicator, and only a successful request shows
        // the saved toast.
        activity.observeEvents(activity.accountViewModel.paymentSourceRequestStates) {
            activity.syncProgressVisibility(it is SetPaymentSourceRequestState.RequestLoading)
            if (it is SetPaymentSourceRequestState.RequestSuccessful)
                    activity.showToastText(activity.getString(com.jalbenex.core.R.string.saved_toast), 0)
        }

        activity.observeEvents(activity.accountViewModel.ibanResults) { result ->
            activity.syncProgressVisibility(result.isLoading)
            if (result is Result.Success) {
                // On success, the account is fetched again by its id before it is shown, so the
                // screen gets fresh data rather than the stored object.
                activeAccount?.let { account ->
                    activity.getActiveAccount(
                        GetActiveAccount.AccountIdParams(account.id),
                        onSuccess = { lydiaAccount ->
                            activity.accountNavigator.showLydiaAccount(activity, lydiaAccount)
                        },
                    )
                }
            } else if (result is Result.Error) {
                // A cause that is not a NetworkError gives a null code, so it falls to the message
                // dialog like any code other than 403.
                when ((result.exception.cause as? NetworkError)?.code) {
                    403 -> activity.navigator.ibanNavigator.showIbanSaveErrorPopup(activity)
                    else -> activity.showDialogWithMessage(result.exception.message)
                }
            }
        }
    }

    // Replaces the items with batch updating on, then dispatches a diff unless a batch was already running
    private fun renderSections(newSections: List<AccountSectionItem>) {
        // The old items are copied first because clear empties the same list the adapter holds;
        // without the copy, the diff would compare the new list with itself.
        val oldItems = ArrayList(adapter.items)
        val wasBatchUpdating = adapter.batchUpdate
        adapter.batchUpdate = true

        adapter.items.clear()
        adapter.addItems(newSections)

        // The previous batch flag is restored rather than set to false, so an outer batch stays
        // active.
        adapter.batchUpdate = wasBatchUpdating
        if (!wasBatchUpdating) {
            // For example, old items [A, B] and new items [A, C] produce a diff that the adapter
            // receives as changes for the second position only.
            val diffResult = DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(oldItems, adapter.items))
            diffResult.dispatchUpdatesTo(adapter)
        }
    }
}
