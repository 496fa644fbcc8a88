/*
 * Recycler adapter that lists selectable IBAN rows, each showing a bank name, a formatted IBAN and
 * a checkbox. It registers one binder with the multi-type base adapter. That binder's comparator
 * treats every pair of rows as the same item and compares contents with data-class equality.
 */
package com.jalbenex.feature.creditline.ibanselection.view

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemCreditLineIbanSelectionBinding

internal class CreditLineIbanSelectionAdapter : RecyclerMultipleAdapter(){

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(ibanBinder)

    /**
     * Because equality covers every field, including the mutable isChecked, flipping a row's check
     * state makes a diff see changed contents and rebind that row.
     */
    private val ibanBinder =
    object : ViewTypeBinder<CreditLineIbanView, IbanItemSelectionViewHolder>(R.layout.item_credit_line_iban_selection,
        false,
        comparator = object : ViewBinderEntityComparator<CreditLineIbanView, Any> {
            override fun getChangePayload(oldItem: CreditLineIbanView, newItem: CreditLineIbanView): Array<Any>? = null
            override fun areItemsTheSame(oldItem: CreditLineIbanView, newItem: CreditLineIbanView) = true
            override fun areContentsTheSame(oldItem: CreditLineIbanView, newItem: CreditLineIbanView) = oldItem == newItem
        }
    ) {
        override fun onBindEntity(entity: CreditLineIbanView, holder: IbanItemSelectionViewHolder) {
            holder.binding.run {
                ibanLabel.text = entity.bankName
                ibanNumber.text = entity.formattedIban
                ibanCheckBox.isChecked = entity.isChecked
            }
        }
    }

    @Keep
    class IbanItemSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineIbanSelectionBinding.bind(view)
    }
}
