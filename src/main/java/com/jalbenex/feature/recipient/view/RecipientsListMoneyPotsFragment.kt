/*
 * Shows the money-pot tab of the recipient picker from the activity-scoped RecipientsViewModel's
 * moneyPotItems. A list holding at least one SubAccount is rendered, otherwise the money-pot empty
 * state is shown. Both paths then call onClose on the parent fragment if there is one. The
 * empty-state product button and every add-button item open money pot creation and track the same
 * promotion event.
 */
package com.jalbenex.feature.recipient.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import com.jalbenex.feature.tracking.TrackingManager

class RecipientsListMoneyPotsFragment : RecipientsListFragment() {

    private val viewModel: RecipientsViewModel by activityViewModels()

    override val listType: RecipientsListFragment.Type get() {
        return RecipientsListFragment.Type.MONEY_POTS
    }

    override fun setupScrollListener(list: RecyclerView) {
        list.tag = listType
    }

    private fun onMoneyPots(moneyPots: List<Any>) {
        // Items that are not SubAccount do not count, so a list such as [AddButton] alone still
        // shows the empty state.
        if (moneyPots.any { it is SubAccount }) {
            showRecipients(moneyPots)
        } else {
            showEmptyState(RecipientsPickerActivity.EmptyState.EMPTY_STATE_MONEY_POT)
        }
    }

    override fun showEmptyState(emptyState: RecipientsPickerActivity.EmptyState) {
        super.showEmptyState(emptyState)

        // Runs after the base empty state is set up; a null parent skips it.
        getFragmentParent()?.onClose()

        // When binding is null, no listener is set and the button stays inert.
        binding?.emptyState?.productButton?.setOnClickListener {
            navigator.moneyPotNavigator.openMoneyPotCreationForResult(
                baseActivity
            )
            TrackingManager
                .getInstance(requireContext())
                .trackEvent("money_pot_promotion_clicked")
        }
    }

    override fun showRecipients(recipients: List<Any?>) {
        super.showRecipients(recipients)

        // The parent is closed on the non-empty path as well, matching showEmptyState.
        getFragmentParent()?.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.moneyPotItems) {
            onMoneyPots(it)
        }
        setUpAdapterClickListeners()
    }

    private fun setUpAdapterClickListeners() {
        // Every AddButton tap opens creation, whatever its value, unlike the IBAN tab, which
        // branches on it.
        contactAdapter.clickListeners.put(RecyclerMultipleAdapter.AddButton::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                val typedEntity = entity as RecyclerMultipleAdapter.AddButton
                navigator.moneyPotNavigator.openMoneyPotCreationForResult(
                    baseActivity
                )
                TrackingManager
                    .getInstance(requireActivity())
                    .trackEvent("money_pot_promotion_clicked")
            }
        })
    }

    companion object : RecipientsListFragment.RecipientsListFragmentInterface {
        /**
         * Arguments come from RecipientsListFragment.createArguments; the intent may be null.
         */
        override fun create(infoStringRes: Int, intent: Intent?): RecipientsListMoneyPotsFragment {
            return RecipientsListMoneyPotsFragment().apply {
                arguments =
                    RecipientsListFragment.createArguments(infoStringRes, intent)
            }
        }
    }
}
