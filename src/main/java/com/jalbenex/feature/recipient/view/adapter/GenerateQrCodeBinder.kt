/*
 * Fills the shared contact row layout as a "generate QR code" shortcut. It shows a fixed icon and
 * an optional label, and hides the contact-only decorations.
 */
package com.jalbenex.feature.recipient.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.hide
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.R

class GenerateQrCodeBinder(
    layoutRes: Int, singleton: Boolean,
    comparator: RecyclerMultipleAdapter.ViewBinderEntityComparator<Any, Any>
) : RecyclerMultipleAdapter.ViewTypeBinder<Any, RecyclerView.ViewHolder>(layoutRes, singleton, comparator) {

    override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
        holder as RecipientListAdapter.ContactViewHolder
        entity as RecipientListAdapter.GenerateQrCode
        holder.img.setImageResource(R.drawable.ic_recipient_generate_qr_code)

        // The label is set only when textId is not null.
        entity.textId?.let {
            holder.name.setText(it)
        }
        // ContactViewHolder is shared with real contacts, so the balls and arrow are hidden here
        // on each bind.
        holder.ball1.hide()
        holder.ball2.hide()
        holder.arrow.hide()
    }
}
