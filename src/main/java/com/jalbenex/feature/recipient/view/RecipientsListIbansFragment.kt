/*
 * Shows the IBAN tab of the recipient picker, backed by the activity-scoped RecipientsViewModel.
 * onViewCreated copies the cash-out account from the host intent into the view model, renders each
 * ibanItems emission and registers click handlers, which the adapter looks up by item class.
 * Add-button and bank-empty-state taps open IBAN creation as owner or beneficiary and refresh
 * accounts from the result lambda, so the list can update through ibanItems. The unknown-contact
 * shortcut instead writes an unsaved-IBAN selection into the intent and passes it on through
 * proceedWithSelection.
 */
package com.jalbenex.feature.recipient.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.strings.NativeHelper
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.iban.view.adapter.IbansAdapter
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipientsListIbansFragment : Hilt_RecipientsListIbansFragment() {

    /**
     * Scoped to the host activity, so this instance and its ibanItems are shared with any other
     * fragment of that activity.
     */
    private val viewModel: RecipientsViewModel by activityViewModels()

    override val listType: RecipientsListFragment.Type
        get() = RecipientsListFragment.Type.IBANS

    override fun setupScrollListener(list: RecyclerView) {
        // Only tags the list with its type; this override attaches no scroll listener.
        list.tag = listType
    }

    /**
     * Does nothing while the fragment is detached, because activity is null then.
     */
    private fun addBeneficiaryIban() {
        activity?.let {
            navigator.ibanNavigator.navigateToIbanCreateActivityWithResult(
                it,
                isOwner = false
            ) {
                // Reloads accounts from the creation result lambda, so a new beneficiary IBAN can
                // reach the list through ibanItems.
                viewModel.refreshAccounts()
            }
        }
    }

    private fun addPersonalIban() {
        activity?.let {
            navigator.ibanNavigator.navigateToIbanCreateActivityWithResult(
                it,
                isOwner = true
            ) {
                // The same refresh as for beneficiaries, here after creating one of the user's own
                // IBANs.
                viewModel.refreshAccounts()
            }
        }
    }

    private fun onIBANs(ibans: List<Any>) {
        showRecipients(ibans)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves currentAccount null when the extra is absent or is not a
        // LydiaAccount.
        viewModel.currentAccount = intent.getParcelableExtra<Parcelable>("PARAM_CASH_OUT_ACCOUNT") as? LydiaAccount
        observe(viewModel.ibanItems) {
            onIBANs(it)
        }

        setUpAdapterClickListeners()
    }

    private fun setUpAdapterClickListeners() {
        // Handlers are keyed by item class; for AddButton only the two recipients-list values
        // navigate, and any other value falls through the when with no action.
        contactAdapter.clickListeners.put(RecyclerMultipleAdapter.AddButton::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                val typedEntity = entity as RecyclerMultipleAdapter.AddButton
                when (typedEntity) {
                    RecipientListAdapter.RecipientsListAddButton.ADD_MY_IBAN -> addPersonalIban()
                    RecipientListAdapter.RecipientsListAddButton.ADD_IBAN -> addBeneficiaryIban()
                }
            }
        })

        contactAdapter.clickListeners.put(RecipientListAdapter.UnknownContactShortCut::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                val typedEntity = entity as RecipientListAdapter.UnknownContactShortCut
                // Earlier recipient extras are cleared first, so the selection carries only the
                // unknown-recipient values set below: an empty InputIbanRecipient, an empty
                // display name and the open-unsaved-IBAN flag.
                clearRecipientExtras()
                intent.putExtra(NativeHelper.a(15697), SummaryViewActivity.RecipientSelected.UNKNOWN)
                intent.putExtra("RESULT_RECIPIENT", InputIbanRecipient())
                intent.putExtra("PARAM_RECIPIENT_TYPE", "iban")
                intent.putExtra("PARAM_RECIPIENT_DISPLAY_NAME", "")
                intent.putExtra("PARAM_OPEN_UNSAVED_IBAN", true)
                proceedWithSelection()
            }
        })

        // The empty-state item maps its two add actions onto the same helpers as the add buttons;
        // any other click type is only logged verbosely.
        contactAdapter.clickListeners.put(IbansAdapter.BankEmptyState.BankEmptyStateClickType::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                val typedEntity = entity as IbansAdapter.BankEmptyState.BankEmptyStateClickType
                when (typedEntity) {
                    IbansAdapter.BankEmptyState.BankEmptyStateClickType.ADD_MY_IBAN -> addPersonalIban()
                    IbansAdapter.BankEmptyState.BankEmptyStateClickType.ADD_BENEFICIARY_IBAN -> addBeneficiaryIban()
                    else -> logVerbose(
                        NativeHelper.a(15699) + typedEntity + " not handled in when expression"
                    )
                }
            }
        })
    }

    companion object : RecipientsListFragment.RecipientsListFragmentInterface {
        /**
         * Arguments come from RecipientsListFragment.createArguments; the intent may be null.
         */
        override fun create(infoStringRes: Int, intent: Intent?): RecipientsListIbansFragment {
            return RecipientsListIbansFragment().apply {
                arguments =
                    RecipientsListFragment.createArguments(infoStringRes, intent)
            }
        }
    }
}
