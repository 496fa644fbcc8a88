/*
 * Binds each CreditLineInstallment entity to an item_credit_line_transaction row: a title with the
 * euro amount, the installment's one-based position and the total count, and a date line with the
 * slash-formatted date. The single anonymous binder is handed to the base adapter through
 * getPayloads, and the view holder exposes the view binding that the binder writes into.
 */
package com.jalbenex.feature.creditline.installments.view

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.feature.creditline.model.installment.CreditLineInstallment
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemCreditLineTransactionBinding

class CreditLineInstallmentAdapter : RecyclerMultipleAdapter() {

    private val binder = object : ViewTypeBinder<CreditLineInstallment, CreditLineInstallmentViewHolder>(
        layoutId = R.layout.item_credit_line_transaction,
        comparator = entityComparator(contentsTheSame = { old, new -> old == new })
    ) {
        override fun onBindEntity(entity: CreditLineInstallment, holder: CreditLineInstallmentViewHolder) {
            val date = entity.date; val currentNumber = entity.order; val total = entity.total; val amount = entity.amount
            // order is zero-based, so order 2 with total 6 puts position 3 and total 6 into the
            // title.
            val position = currentNumber + 1

            holder.binding.run {
                // The raw amount goes through MappingManager.formatEuro before it is placed in the
                // title string.
                val roundedAmount = MappingManager.formatEuro(amount)
                title.text = root.context.getString(
                    com.jalbenex.feature.creditline.impl.R.string.credit_line_installment_item_title,
                    roundedAmount,
                    position,
                    total
                )
                this.date.text = root.context.getString(
                    com.jalbenex.feature.creditline.impl.R.string.credit_line_installment_item_date,
                    date.printDateTimeSlash()
                )
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(binder)

    @Keep
    class CreditLineInstallmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineTransactionBinding.bind(view)
    }
}
