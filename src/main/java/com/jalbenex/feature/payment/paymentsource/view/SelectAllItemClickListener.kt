/*
 * Toggles the select-all row: a click hands the layout the opposite checked state.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class SelectAllItemClickListener(
    private val layout: PaymentSourceLayout
) : RecyclerMultipleAdapter.OnItemClickListener<Any> {

    override fun onItemClick(entity: Any) {
        val selectAll = entity as PaymentSourcesAdapter.SelectAll
        // A checked row gives applyCheckedStateOf(false), and an unchecked one gives true.
        layout.applyCheckedStateOf(!selectAll.isChecked)
    }
}
