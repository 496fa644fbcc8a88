/*
 * Renders one row per month of credit-line installments, each holding the capitalised month name,
 * the last installment's amount and a nested list of that month's installments. Months whose date
 * is still ahead keep the layout's default amount color and subtitle and show the hideable group.
 * Past months hide that group, switch color and subtitle, and prefix the amount with a plus sign.
 * The view holder captures the defaults once so a recycled holder can be restored.
 */
package com.jalbenex.feature.creditline.installments.view

import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.toMonthNameAndYear
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.designsystem.R
import com.jalbenex.monolith.databinding.ItemCreditLineInstallmentBinding

class CreditLineMonthlyInstallmentAdapter : RecyclerMultipleAdapter() {

    private val binder = object : ViewTypeBinder<CreditLineMonthlyInstallmentView, CreditLineMonthlyInstallmentViewHolder>(
        layoutId = com.jalbenex.monolith.R.layout.item_credit_line_installment,
        comparator = entityComparator(
            { _, _ -> true },
            { old, new -> old == new }
        )
    ) {
        override fun onBindEntity(entity: CreditLineMonthlyInstallmentView, holder: CreditLineMonthlyInstallmentViewHolder) {
            val (date, installments) = entity

            holder.binding.run {
                val currentContext = root.context
                // Only the first character is uppercased, so a month name from toMonthNameAndYear
                // that starts in lowercase is shown capitalised.
                installmentMonth.text = date.toMonthNameAndYear().replaceFirstChar { it.uppercase() }
                val upcomingInstallmentInMonth = date.isAfterNow()
                hideableGroup.isVisible = upcomingInstallmentInMonth
                if (!upcomingInstallmentInMonth) {
                    installmentAmount.setTextColor(currentContext.getColorCompat(R.color.text_highlight_keyinfo))
                    installmentUpcomingTitle.text =
                        currentContext.getString(com.jalbenex.feature.creditline.impl.R.string.credit_line_installment_past_subtitle)
                } else {
                    // Restored from the defaults captured in the holder, because a recycled holder
                    // may still carry the past-month color and subtitle.
                    installmentAmount.setTextColor(holder.defaultAmountColors)
                    installmentUpcomingTitle.text = holder.defaultUpcomingTitle
                }

                // The shown amount is the last installment's, not a sum. An empty installments
                // list makes last() throw NoSuchElementException.
                val amount = installments.map { it.amount }.last()
                val roundedAmount = MappingManager.formatEuro(amount)
                installmentAmount.text = if (upcomingInstallmentInMonth) roundedAmount else "+ $roundedAmount"
                // Each bind attaches a fresh layout manager and inner adapter, so nothing from a
                // previously bound month carries over.
                transactionsContainer.layoutManager = LinearLayoutManager(root.context)
                val installmentAdapter = com.jalbenex.feature.creditline.installments.view.CreditLineInstallmentAdapter()
                transactionsContainer.adapter = installmentAdapter
                installmentAdapter.setItems(installments)
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(
        sectionItemViewBinder, binder
    )

    @Keep
    class CreditLineMonthlyInstallmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineInstallmentBinding.bind(view)
        // Read once from the freshly inflated layout, before any bind has changed them.
        val defaultAmountColors = binding.installmentAmount.textColors
        val defaultUpcomingTitle: CharSequence? = binding.installmentUpcomingTitle.text
    }

    companion object

}
