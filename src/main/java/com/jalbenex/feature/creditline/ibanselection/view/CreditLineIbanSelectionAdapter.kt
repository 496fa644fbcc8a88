package com.jalbenex.feature.creditline.ibanselection.view

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemCreditLineIbanSelectionBinding

internal class CreditLineIbanSelectionAdapter : RecyclerMultipleAdapter(){

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(ibanBinder)

    private val ibanBinder =
    object : ViewTypeBinder<CreditLineIbanView, IbanItemSelectionViewHolder>(R.layout.item_credit_line_iban_selection,
        false,
        entityComparator = object : ViewBinderEntityComparator {
            override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
            // Any two rows count as the same item, so a change in the checked state or text
            // rebinds the row in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = true
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    ) {
        override fun onBindEntity(entity: CreditLineIbanView, holder: IbanItemSelectionViewHolder) {
            holder.binding.run {
                ibanLabel.text = entity.bankName
                ibanNumber.text = entity.formattedIban
                // The checkbox shows the entity's isChecked value on every bind, so a recycled row
                // shows the entity's own value.
                ibanCheckBox.isChecked = entity.isChecked
            }
        }
    }

    @Keep
    class IbanItemSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineIbanSelectionBinding.bind(view)
    }
}
