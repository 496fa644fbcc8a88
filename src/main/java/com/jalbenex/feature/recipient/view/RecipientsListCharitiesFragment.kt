/*
 * Shows the charities tab of the recipients picker. It observes the activity-scoped
 * RecipientsViewModel's charity items and passes each emitted list whole to showRecipients.
 * Tapping the charity terms item opens the donation terms URL.
 */
package com.jalbenex.feature.recipient.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel

internal class RecipientsListCharitiesFragment: RecipientsListFragment() {

    /**
     * Obtained from the host activity, so this is the same instance the accounts tab uses.
     */
    private val viewModel: RecipientsViewModel by activityViewModels()

    override val listType = Type.CHARITIES

    override fun setupScrollListener(list: RecyclerView) {
        list.tag = this.listType
    }

    companion object : RecipientsListFragmentInterface {

        override fun create(
            searchHint: Int,
            intent: Intent?
        ) = RecipientsListCharitiesFragment().apply {
            arguments = RecipientsListFragment.createArguments(searchHint, intent)
        }
    }

    private fun onCharities(charities: List<Any>) = showRecipients(charities)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Every charityItems emission is handed unchanged to showRecipients through onCharities.
        observe(viewModel.charityItems, ::onCharities)
        registerClickListeners()
    }

    private fun registerClickListeners() {
        contactAdapter.clickListeners.put(
            RecipientListAdapter.CharityTou::class.java,
            RecyclerMultipleAdapter.OnItemClickListener<RecipientListAdapter.CharityTou> { // Donation T&Cs
                // The URL is read from a string resource at tap time. requireActivity throws if
                // the fragment is no longer attached when the tap arrives.
                requireActivity().openUrl(getString(R.string.donation_share_url))
            }
        )
    }
}
