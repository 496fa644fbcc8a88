/*
 * Shows selectable bank accounts as radio-button rows for reconnection. One view type binder binds
 * each item, sends row clicks to a listener registered for CreditLineSelectableBankAccount, and
 * gives the checked row a different background. The base adapter takes its binders from
 * getPayloads.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection

import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.ItemCreditLineBankReconnectionBinding

internal class CreditLineBankReconnectionAdapter : RecyclerMultipleAdapter() {

    private val bankReconnectionViewTypeBinder = object : ViewTypeBinder<CreditLineSelectableBankAccount, BankReconnectionViewHolder>(
        R.layout.item_credit_line_bank_reconnection,
        singletonView = false,
        comparator = object : ViewBinderEntityComparator<CreditLineSelectableBankAccount, Any> {
            override fun getChangePayload(oldItem: CreditLineSelectableBankAccount, newItem: CreditLineSelectableBankAccount): Array<Any>? = null

            // Returning true for every pair makes any two items count as the same entity, so only
            // areContentsTheSame, through equality, tells them apart.
            override fun areItemsTheSame(oldItem: CreditLineSelectableBankAccount, newItem: CreditLineSelectableBankAccount) = true

            override fun areContentsTheSame(oldItem: CreditLineSelectableBankAccount, newItem: CreditLineSelectableBankAccount) = oldItem == newItem
        }
    ) {
        override fun onBindEntity(entity: CreditLineSelectableBankAccount, holder: BankReconnectionViewHolder) {
            holder.binding.run {
                radioButton.isChecked = entity.isChecked
                nameView.text = entity.account.displayName
                // The listener is looked up when the click happens, so one registered after
                // binding still gets clicks, and with none registered the click is ignored.
                root.setOnClickListener {
                    (clickListeners[CreditLineSelectableBankAccount::class.java] as OnItemClickListener<CreditLineSelectableBankAccount>?)?.onItemClick(entity)
                }
                // The background is set on every bind in both branches, so a recycled row never
                // keeps the highlight of a previously checked item.
                root.background = ContextCompat.getDrawable(
                    root.context,
                    if (entity.isChecked) {
                        com.jalbenex.core.R.drawable.background_blue_05_radius_8dp
                    } else {
                        com.jalbenex.core.R.drawable.background_white_radius_6dp
                    }
                )
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(bankReconnectionViewTypeBinder)

    @Keep
    class BankReconnectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineBankReconnectionBinding.bind(view)
    }
}
