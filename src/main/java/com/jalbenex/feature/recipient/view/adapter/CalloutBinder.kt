/*
 * Fills a callout row in the recipient list from a Callout entity. It sets the main text, the
 * optional upgrade text and an upgrade-click listener that links the entity to the owning adapter.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.recipient.model.Callout

class CalloutBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>, val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        // Both casts throw ClassCastException if the adapter pairs this binder with another holder
        // or entity type.
        holder as RecipientListAdapter.CalloutViewHolder
        entity as Callout
        holder.calloutView.setText(holder.itemView.context.getString(entity.calloutTextId))
        // When calloutUpgradeTextId is null, setUpgrade is not called.
        entity.calloutUpgradeTextId?.let {
            holder.calloutView.setUpgrade(holder.itemView.context.getString(it))
        }
        // A new listener is built on every bind, so it always refers to the entity just bound.
        holder.calloutView.setOnUpgradeClickListener(CalloutClickListener(adapter, entity))
    }
}
