/*
 * Binder for the CharityTou row. Binding only checks the entity type and leaves the inflated
 * layout as it is.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class CharityTouBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        // Throws ClassCastException for any other entity type. The holder is not read or changed.
        entity as RecipientListAdapter.CharityTou
    }
}
