/*
 * Binds an Iban entity into an IbansAdapter.IbanViewHolder by delegating to the IbansAdapter kept
 * inside the recipient list adapter, so IBAN rows here share that adapter's drawing.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.iban.view.adapter.IbansAdapter

class IbanViewTypeBinder constructor(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>,
    private val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(
    layoutRes, canBeShared, entityComparator
) {
    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        // Both casts throw ClassCastException on a mismatched holder or entity.
        val ibanViewHolder = holder as IbansAdapter.IbanViewHolder
        val item = entity as Iban
        adapter.ibansAdapter.bindBankAccountIban(item, ibanViewHolder)
    }
}
