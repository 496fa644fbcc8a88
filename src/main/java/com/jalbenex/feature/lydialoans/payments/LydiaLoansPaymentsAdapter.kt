/*
 * Renders the Lydia loan payment-source screen as a list of several item types: a static call-out,
 * one row per payment source, plus section and shimmer rows. Each binder pairs a data type with a
 * layout and a view holder, and getPayloads hands the full set of binders to the base adapter.
 */
package com.jalbenex.feature.lydialoans.payments

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.feature.lydialoans.impl.R
import com.jalbenex.feature.lydialoans.impl.databinding.ItemLydiaLoansCallOutBinding
import com.jalbenex.feature.lydialoans.impl.databinding.ItemLydiaLoansPaymentSourceBinding
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentSource
import com.jalbenex.feature.lydialoans.payments.view.LydiaLoansPaymentsCallOutData

class LydiaLoansPaymentsAdapter : RecyclerMultipleAdapter() {

    /**
     * The call-out layout is static, so binding leaves the holder untouched.
     */
    val callOutBinder: ViewTypeBinder<LydiaLoansPaymentsCallOutData, LydiaLoansPaymentsCallOutViewHolder> =
        viewTypeBinder<LydiaLoansPaymentsCallOutData, LydiaLoansPaymentsCallOutViewHolder>(
            R.layout.item_lydia_loans_call_out,
        ) { _, _ ->
            // Nothing to bind for the call out.
        }

    val paymentSourceBinder: ViewTypeBinder<LydiaLoansPaymentSource, LydiaLoansPaymentSourceItemViewHolder> =
        viewTypeBinder<LydiaLoansPaymentSource, LydiaLoansPaymentSourceItemViewHolder>(
            R.layout.item_lydia_loans_payment_source,
        ) { paymentSource, holder ->
            holder.binding.checkBox.isChecked = paymentSource.isChecked
            holder.binding.nameText.text = paymentSource.name
            // Hidden before the null check because holders are recycled; without this, a row with
            // no balance would keep the amount shown by the row that last used the holder.
            holder.binding.balanceText.visibility = View.GONE
            // Only a non-null balance is shown again, formatted as euros.
            paymentSource.balance?.let { amount ->
                holder.binding.balanceText.show()
                holder.binding.balanceText.text = MappingManager.formatEuro(amount)
            }
        }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> =
        listOf(
            sectionItemViewBinder,
            callOutBinder,
            paymentSourceBinder,
            cellShimmeredItemViewBinder,
        )

    @Keep
    class LydiaLoansPaymentsCallOutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemLydiaLoansCallOutBinding.bind(itemView)
    }

    @Keep
    class LydiaLoansPaymentSourceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemLydiaLoansPaymentSourceBinding.bind(itemView)
    }
}
