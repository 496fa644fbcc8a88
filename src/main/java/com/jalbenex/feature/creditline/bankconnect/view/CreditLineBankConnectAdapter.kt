/*
 * Renders the credit-line bank connection screen as one RecyclerView on top of
 * RecyclerMultipleAdapter, with one ViewTypeBinder per row type: section headers, a nested list of
 * bank candidates, connected bank accounts, extra action rows and a callout. getPayloads hands
 * these binders to the base adapter. Taps on section titles and bank candidates are not handled
 * here. They are looked up in clickListeners under the item's class at the moment of the tap, so a
 * listener registered after binding still receives them. The Lifecycle given to the constructor is
 * passed on to the nested candidate adapter.
 */
package com.jalbenex.feature.creditline.bankconnect.view

import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.view.adapter.BankConnectAdapter
import com.jalbenex.feature.credit.acpr.view.adapter.AnswersAdapter
import com.jalbenex.feature.creditline.common.calloutBinder
import com.jalbenex.core.databinding.CalloutBinding
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemCreditLineBankConnectAdditionalCtaBinding
import com.jalbenex.monolith.databinding.ItemCreditLineBankConnectSectionBinding
import com.jalbenex.monolith.databinding.ItemCreditLineBankConnectionCandidatesBinding

internal class CreditLineBankConnectAdapter(lifecycle: Lifecycle) : RecyclerMultipleAdapter() {

    /**
     * Used only by bankCandidateBinder, which passes it to BankConnectAdapter.submitData on every
     * bind.
     */
    private val lifecycle: Lifecycle

    init {
        this.lifecycle = lifecycle
    }

    /**
     * Binds a section header: its title comes from a string resource, and the state decides
     * whether the search icon shows.
     */
    private val sectionBinder: ViewTypeBinder<CreditLineBankConnectionSectionState, SectionViewHolder> =
        object : ViewTypeBinder<CreditLineBankConnectionSectionState, SectionViewHolder>(
            R.layout.item_credit_line_bank_connect_section,
            singletonView = false,
            object : ViewBinderEntityComparator<CreditLineBankConnectionSectionState, Any> {

                // Returning true makes DiffUtil treat any old and new section state as the same
                // row, so a change is shown as an update in place rather than as a removal plus an
                // insertion. areContentsTheSame then decides whether to rebind.
                override fun areItemsTheSame(
                    oldItem: CreditLineBankConnectionSectionState,
                    newItem: CreditLineBankConnectionSectionState
                ): Boolean {
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: CreditLineBankConnectionSectionState,
                    newItem: CreditLineBankConnectionSectionState
                ): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: CreditLineBankConnectionSectionState,
                    newItem: CreditLineBankConnectionSectionState
                ): Array<Any>? {
                    // A null payload means every content change leads to a full onBindEntity call.
                    return null
                }
            }
        ) {

            override fun onBindEntity(
                entity: CreditLineBankConnectionSectionState,
                holder: SectionViewHolder
            ) {
                with(holder.binding) {
                    val context = root.context
                    sectionTitle.text = context.getString(entity.labelResId)
                    ctaSearch.isVisible = entity.searchIconVisible
                    // The listener is set on the title only, not on the search icon. If no
                    // listener is registered for the section class, the safe call turns the tap
                    // into a no-op.
                    sectionTitle.setOnClickListener {
                        (clickListeners[CreditLineBankConnectionSectionState::class.java]
                            as OnItemClickListener<CreditLineBankConnectionSectionState>?)
                            ?.onItemClick(entity)
                    }
                }
            }
        }

    private val bankCandidateBinder: ViewTypeBinder<CreditLineBankConnectionState.NotConnected, BankCandidatesViewHolder> =
        object : ViewTypeBinder<CreditLineBankConnectionState.NotConnected, BankCandidatesViewHolder>(
            R.layout.item_credit_line_bank_connection_candidates,
            singletonView = false,
            object : ViewBinderEntityComparator<CreditLineBankConnectionState.NotConnected, Any> {
                override fun areItemsTheSame(
                    oldItem: CreditLineBankConnectionState.NotConnected,
                    newItem: CreditLineBankConnectionState.NotConnected
                ): Boolean {
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: CreditLineBankConnectionState.NotConnected,
                    newItem: CreditLineBankConnectionState.NotConnected
                ): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: CreditLineBankConnectionState.NotConnected,
                    newItem: CreditLineBankConnectionState.NotConnected
                ): Array<Any>? {
                    return null
                }
            }
        ) {
            // Each bind builds a fresh BankConnectAdapter and LinearLayoutManager for the nested
            // list, so a recycled holder drops its previous candidate adapter instead of reusing
            // it.
            override fun onBindEntity(
                entity: CreditLineBankConnectionState.NotConnected,
                holder: BankCandidatesViewHolder
            ) {
                val bankConnectAdapter = BankConnectAdapter()
                with(holder.binding) {
                    val context = root.context
                    items.layoutManager = LinearLayoutManager(context)
                    items.adapter = bankConnectAdapter
                    // The candidates come straight from the NotConnected state and are submitted
                    // against the adapter-wide lifecycle.
                    bankConnectAdapter.submitData(lifecycle, entity.bankCandidates)
                    // A tapped candidate is forwarded as the BankConnect itself, keyed by
                    // BankConnect::class.java, to the outer adapter's listener. The first callback
                    // argument is ignored.
                    bankConnectAdapter.setOnItemClickListener { _, bankConnect ->
                        (clickListeners[BankConnect::class.java]
                            as OnItemClickListener<BankConnect>?)
                            ?.onItemClick(bankConnect)
                    }
                }
            }
        }

    /**
     * Shows a connected bank account by reusing the occupation answer layout and
     * AnswersAdapter.AnswersViewHolder, with the account name as the label.
     */
    private val bankAccountBinder: ViewTypeBinder<BankAccount, AnswersAdapter.AnswersViewHolder> =
        object : ViewTypeBinder<BankAccount, AnswersAdapter.AnswersViewHolder>(
            R.layout.item_acpr_questions_occupation,
            singletonView = false,
            object : ViewBinderEntityComparator<BankAccount, Any> {

                override fun areItemsTheSame(
                    oldItem: BankAccount,
                    newItem: BankAccount
                ): Boolean =
                    true

                override fun areContentsTheSame(
                    oldItem: BankAccount,
                    newItem: BankAccount
                ): Boolean =
                    oldItem == newItem

                override fun getChangePayload(
                    oldItem: BankAccount,
                    newItem: BankAccount
                ): Array<Any>? {
                    return null
                }
            }
        ) {

            override fun onBindEntity(entity: BankAccount, holder: AnswersAdapter.AnswersViewHolder) {
                val binding = holder.binding

                binding.occupationLabel.text = entity.name

                with(binding) {
                    // The separator is hidden under the last item. For example, with three items
                    // the entity at index 2 equals lastIndex and gets none. It is also hidden when
                    // the list holds one item. indexOf matches by equality, so an account equal to
                    // an earlier one takes that earlier position.
                    separatorView.isVisible = ((items.lastIndex != items.indexOf(entity)) && (items.size > 1))
                    if(entity.hasProviderError) {
                        reconnectText.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE still reserves the reconnect text's space in
                        // the layout when there is no provider error.
                        reconnectText.visibility = View.INVISIBLE
                    }
                }

            }
        }

    /**
     * Binds an extra action row whose label and icon both come from the
     * CreditLineBankConnectAdditionalCTAState constant, so adding a constant needs no change in
     * this binder.
     */
    private val additionalCtaBinder: ViewTypeBinder<CreditLineBankConnectAdditionalCTAState, AdditionalCTAViewHolder> =
        object : ViewTypeBinder<CreditLineBankConnectAdditionalCTAState, AdditionalCTAViewHolder>(
            R.layout.item_credit_line_bank_connect_additional_cta,
            singletonView = false,
            object : ViewBinderEntityComparator<CreditLineBankConnectAdditionalCTAState, Any> {
                override fun areItemsTheSame(
                    oldItem: CreditLineBankConnectAdditionalCTAState,
                    newItem: CreditLineBankConnectAdditionalCTAState
                ): Boolean {
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: CreditLineBankConnectAdditionalCTAState,
                    newItem: CreditLineBankConnectAdditionalCTAState
                ): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: CreditLineBankConnectAdditionalCTAState,
                    newItem: CreditLineBankConnectAdditionalCTAState
                ): Array<Any>? {
                    return null
                }
            }
        ){

            override fun onBindEntity(
                entity: CreditLineBankConnectAdditionalCTAState,
                holder: AdditionalCTAViewHolder
            ) {
                with(holder.binding) {
                    val context = root.context
                    addBank.text = context.getString(entity.labelResId)
                    plusSign.setImageDrawable(
                        ContextCompat.getDrawable(context, entity.iconResId)
                    )
                }
            }
        }


    /**
     * Returns the five binders for this screen's rows. calloutBinder comes from the shared
     * credit-line package, while the other four are defined above.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> {
        return listOf(
            calloutBinder,
            sectionBinder,
            bankCandidateBinder,
            bankAccountBinder,
            additionalCtaBinder
        )
    }

    @Keep
    class CallOutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = CalloutBinding.bind(view)
    }

    @Keep
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineBankConnectSectionBinding.bind(view)
    }

    @Keep
    class BankCandidatesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineBankConnectionCandidatesBinding.bind(view)
    }

    @Keep
    class AdditionalCTAViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineBankConnectAdditionalCtaBinding.bind(view)
    }
}
