/*
 * Feeds a RecyclerView with credit line maturity choices through a single view type. Each
 * CreditLineMaturityItemState is drawn into item_credit_line_maturity: the maturity is formatted
 * into a drop-down string and the description comes from a resource id. The selected flag drives
 * both the radio button and a highlight background. getPayloads hands this one binder to
 * RecyclerMultipleAdapter.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.view.View
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.creditline.model.CreditLineMaturityItemState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemCreditLineMaturityBinding

class CreditLineMaturityAdapter : RecyclerMultipleAdapter() {

    private val viewTypeBinder = object : ViewTypeBinder<CreditLineMaturityItemState, CreditLineMaturityViewHolder>(
        R.layout.item_credit_line_maturity,
        false,
        object : ViewBinderEntityComparator<CreditLineMaturityItemState, Any> {
            override fun getChangePayload(oldItem: CreditLineMaturityItemState, newItem: CreditLineMaturityItemState): Array<Any>? = null
            override fun areItemsTheSame(oldItem: CreditLineMaturityItemState, newItem: CreditLineMaturityItemState) = true
            // Contents count as unchanged only when the two states are equal, and the null change
            // payload means no partial-update data is supplied.
            override fun areContentsTheSame(oldItem: CreditLineMaturityItemState, newItem: CreditLineMaturityItemState) = oldItem == newItem
        }
    ) {
        override fun onBindEntity(entity: CreditLineMaturityItemState, holder: CreditLineMaturityViewHolder) {
            with(holder.binding) {
                with(root.context) {
                    maturityValue.text = getString(
                        com.jalbenex.core.R.string.credit_line_simulator_maturity_drop_down_item,
                        entity.maturityItem.maturity
                    )
                    maturityDescription.text = getString(entity.maturityItem.descriptionResId)
                    maturityRadio.isChecked = entity.selected
                    // A selected item shows its background view; an unselected item uses GONE, so
                    // the highlight takes no space at all.
                    backgroundView.visibility = if (entity.selected) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(viewTypeBinder)

    @Keep
    class CreditLineMaturityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The binding is created once per holder in its constructor, so onBindEntity reuses it on
        // every bind instead of binding the view again.
        val binding: ItemCreditLineMaturityBinding = ItemCreditLineMaturityBinding.bind(view)
    }
}
