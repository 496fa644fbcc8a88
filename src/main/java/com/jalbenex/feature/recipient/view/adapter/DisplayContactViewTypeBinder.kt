/*
 * Binder for the display-contact button row. Its bind step only casts the entity to
 * DisplayContactButton, which throws ClassCastException for any other type, and it holds no
 * adapter reference.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class DisplayContactViewTypeBinder(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, canBeShared, entityComparator) {
    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        val item = entity as RecipientListAdapter.DisplayContactButton
    }
}
