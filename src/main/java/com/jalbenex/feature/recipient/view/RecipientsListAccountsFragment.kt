/*
 * Shows the accounts tab of the recipients picker. It reads the cash-out account from the host
 * intent, observes the shared RecipientsViewModel's accounts and IBANs for the current transaction
 * type, and passes each emitted list to showRecipients. Taps on add buttons, the bank empty state
 * and upgrade callouts are routed by item class. They lead to adding an account, to creating the
 * user's own IBAN (then reloading accounts), or to switching the host activity to its IBANs chip.
 */
package com.jalbenex.feature.recipient.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.iban.view.adapter.IbansAdapter
import com.jalbenex.feature.recipient.model.Callout
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
internal class RecipientsListAccountsFragment: Hilt_RecipientsListAccountsFragment() {

    /**
     * Scoped to the host activity, so refreshAccounts called here acts on the same instance the
     * charities tab gets through activityViewModels.
     */
    private val viewModel: RecipientsViewModel by activityViewModels()

    override val listType = Type.ACCOUNTS

    override fun setupScrollListener(list: RecyclerView) {
        // The list is tagged with its type, so code holding only the RecyclerView can tell this
        // tab's list from the others.
        list.tag = this.listType
    }

    companion object : RecipientsListFragmentInterface {

        override fun create(
            searchHint: Int,
            intent: Intent?
        ) = RecipientsListAccountsFragment().apply {
            // Arguments come from the shared helper, built from the search hint resource and the
            // optional intent, as in the charities tab.
            arguments = RecipientsListFragment.createArguments(searchHint, intent)
        }
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it opens IBAN creation as owner
     * and reloads accounts in the result callback, so a newly created IBAN reaches the observed
     * list.
     */
    private fun launchAddPersonalIban() {
        activity
            ?.let {
                navigator.ibanNavigator
                    .navigateToIbanCreateActivityWithResult(
                        activity = it,
                        isOwner = true
                    ) {
                        viewModel.refreshAccounts()
                    }
            }
    }

    private fun onAccounts(accounts: List<Any>) = showRecipients(accounts)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves currentAccount null when the extra is absent or is not a
        // LydiaAccount.
        viewModel.currentAccount =
            intent.getParcelableExtra<Parcelable>("PARAM_CASH_OUT_ACCOUNT") as? LydiaAccount
        observe(viewModel.accountsAndIbansFor(transactionType), ::onAccounts)
        registerClickListeners()
    }


    private fun registerClickListeners() {
        // Listeners are keyed by the class of the tapped item, so each put below handles one item
        // type.
        contactAdapter.clickListeners.put(
            RecyclerMultipleAdapter.AddButton::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<RecyclerMultipleAdapter.AddButton> {
                // Only ADD_ACCOUNT and ADD_MY_IBAN act; any other add button is ignored without
                // logging.
                when (it) {
                    RecipientListAdapter.RecipientsListAddButton.ADD_ACCOUNT -> {
                        navigator.accountNavigator.navigateToAddAccount(
                            activity = baseActivity,
                            reason = AccountTrackingEvent.Reason.OTHER
                        )
                    }

                    RecipientListAdapter.RecipientsListAddButton.ADD_MY_IBAN -> {
                        launchAddPersonalIban()
                    }

                    else -> {
                        // No op
                    }
                }
            }
        )
        contactAdapter.clickListeners.put(
            IbansAdapter.BankEmptyState.BankEmptyStateClickType::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<IbansAdapter.BankEmptyState.BankEmptyStateClickType> {
                when (it) {
                    // The empty state's ADD_MY_IBAN takes the same add-IBAN path as the add
                    // button; other click types are only logged.
                    IbansAdapter.BankEmptyState.BankEmptyStateClickType.ADD_MY_IBAN -> {
                        launchAddPersonalIban()
                    }

                    else -> {
                        logVerbose(O.a(17584) + it + " not handled in when expression")
                    }
                }
            }
        )
        contactAdapter.clickListeners.put(
            Callout.CalloutUpgradeType::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<Callout.CalloutUpgradeType> {
                when (it) {
                    Callout.CalloutUpgradeType.PAY_BENEFACTOR -> {
                        // Requires the host to be RecipientsPickerActivity, since any other host
                        // makes this cast throw ClassCastException. Selecting the IBANs chip moves
                        // the picker to that tab.
                        with(requireActivity()) {
                            this as RecipientsPickerActivity
                            selectChip(RecipientsPickerActivity.RecipientPickerChips.IBANS)
                        }
                    }

                    else -> {
                        logVerbose("Case $it not handled in when expression")
                    }
                }
            }
        )
    }
}
