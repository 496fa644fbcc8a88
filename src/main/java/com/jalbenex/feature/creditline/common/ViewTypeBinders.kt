/*
 * Provides the row binder that shows a bank-connection callout state in the shared callout layout
 * of a multi-type recycler adapter. Its comparator treats any two callout states as the same row,
 * so a diff only checks whether the state value changed. Binding reads the title and subtitle
 * resource ids from the state and bolds the title for the connected state.
 */
package com.jalbenex.feature.creditline.common

import com.jalbenex.core.R
import com.jalbenex.core.databinding.CalloutBinding
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.creditline.bankconnect.view.CreditLineBankConnectAdapter

internal val calloutBinder: RecyclerMultipleAdapter.ViewTypeBinder<CreditLineBankConnectionCallOutState, CreditLineBankConnectAdapter.CallOutViewHolder> =
    object : RecyclerMultipleAdapter.ViewTypeBinder<CreditLineBankConnectionCallOutState, CreditLineBankConnectAdapter.CallOutViewHolder>(
        R.layout.callout,
        false,
        comparator = object : RecyclerMultipleAdapter.ViewBinderEntityComparator<CreditLineBankConnectionCallOutState, Any> {
            override fun getChangePayload(oldItem: CreditLineBankConnectionCallOutState, newItem: CreditLineBankConnectionCallOutState): Array<Any>? = null
            // Returning true for every pair makes the callout act as one slot, so a new state is a
            // content change of that row, not a removal plus an insertion.
            override fun areItemsTheSame(oldItem: CreditLineBankConnectionCallOutState, newItem: CreditLineBankConnectionCallOutState) = true
            override fun areContentsTheSame(oldItem: CreditLineBankConnectionCallOutState, newItem: CreditLineBankConnectionCallOutState) = oldItem == newItem
        }
    ) {

        override fun onBindEntity(entity: CreditLineBankConnectionCallOutState, holder: CreditLineBankConnectAdapter.CallOutViewHolder) {
            val binding: CalloutBinding = holder.binding
            val context = binding.root.context
            binding.calloutText.text = context.getString(entity.titleResId)
            binding.calloutFee.text = context.getString(entity.subtitleResId)

            // Only BANK_CONNECTED switches the title to the bold small design-system style.
            if (entity == CreditLineBankConnectionCallOutState.BANK_CONNECTED) {
                binding.calloutText.setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Bold_Small)
            }
        }
    }
