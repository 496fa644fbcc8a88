/*
 * Binds a contact row by casting the holder to ContactViewHolder and the entity to
 * ContactViewItem, then handing both to the recipient list adapter's bindContact, which does all
 * the drawing.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class ContactViewTypeBinder constructor(
    layoutRes: Int,
    canBeShared: Boolean,
    entityComparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>,
    private val adapter: RecipientListAdapter
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(
    layoutRes, canBeShared, entityComparator
) {
    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        val contactViewHolder = holder as RecipientListAdapter.ContactViewHolder
        val item = entity as ContactViewItem
        // run only scopes the call to the adapter, and nothing else is changed here.
        adapter.run {
            bindContact(item, contactViewHolder)
        }
    }
}
