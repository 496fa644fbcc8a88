/*
 * Extends Paging's PagingDataAdapter so each bind wires click and long-click handling onto the
 * item view and hands non-null items to the subclass's bindItem. The listener fields are read when
 * a tap happens, not at bind time, so replacing them also affects rows already shown.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

@Suppress("LeakingThis")
abstract class RecyclerPaginatedAdapter<Entity : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<Entity>
) : PagingDataAdapter<Entity, VH>(diffCallback) {

    var onItemClickListener: OnItemClickListener<Entity, VH>? = null
    var onItemLongClickListener: OnItemLongClickListener<Entity, VH>? = null

    fun setOnItemClickListener(onItemClickListener: (VH, Entity) -> Unit) {
        this.onItemClickListener = object : OnItemClickListener<Entity, VH> {
            override fun onItemClick(holder: VH, e: Entity) {
                onItemClickListener(holder, e)
            }
        }
    }

    /**
     * The wrapper always returns true, so every long press that reaches it counts as consumed.
     */
    inline fun setOnItemLongClickListener(
        crossinline listener: (holder: RecyclerView.ViewHolder, e: Entity) -> Unit
    ) {
        this.onItemLongClickListener = object : OnItemLongClickListener<Entity, VH> {
            override fun onItemLongClick(holder: VH, e: Entity): Boolean {
                listener(holder, e)
                return true
            }
        }
    }

    /**
     * Each bind replaces the view's listeners, which capture the item fetched here, so a tap
     * reports the entity the row was last bound with.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            // NO_POSITION means the holder has no current adapter position, for instance while it
            // is being removed, so the tap is ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION && item != null) {
                onItemClickListener?.onItemClick(holder, item)
            }
        }
        holder.itemView.setOnLongClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION && item != null) {
                onItemLongClickListener?.onItemLongClick(holder, item) ?: false
            } else false
        }
        // Null items, such as paging placeholders, skip bindItem and leave the recycled view
        // showing its previous content.
        item?.let { bindItem(holder, it) }
    }

    abstract fun bindItem(holder: VH, entity: Entity)

    fun interface OnItemClickListener<Entity, VH : RecyclerView.ViewHolder> {
        fun onItemClick(holder: VH, e: Entity)
    }

    fun interface OnItemLongClickListener<Entity, VH : RecyclerView.ViewHolder> {
        fun onItemLongClick(holder: VH, e: Entity): Boolean
    }
}
