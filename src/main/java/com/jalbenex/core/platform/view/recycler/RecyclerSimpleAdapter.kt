/*
 * Base RecyclerView adapter that keeps its own list of items and hands the binding of each row to
 * subclasses through bindItem. Items are replaced with setItems or appended with addItems, and
 * both of these refresh the whole list. Each time a row is bound, onBindViewHolder attaches click
 * and long-click handlers that look up the row's item when the tap happens and pass it to the
 * optional listeners.
 */
package com.jalbenex.core.platform.view.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerSimpleAdapter<Entity, VH : RecyclerView.ViewHolder>(
    itemsInit: ArrayList<Entity> = ArrayList()
) : RecyclerView.Adapter<VH>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; the constructor copies itemsInit
     * into it rather than keeping that list.
     */
    val items: ArrayList<Entity> = ArrayList()
    var onItemClickListener: OnItemClickListener<Entity, VH>? = null
    private var onItemLongClickListener: OnItemLongClickListener<Entity, VH>? = null

    fun interface OnItemClickListener<Entity, VH : RecyclerView.ViewHolder> {
        fun onItemClick(holder: VH, item: Entity)
    }

    interface OnItemLongClickListener<Entity, VH : RecyclerView.ViewHolder> {
        fun onItemLongClick(holder: VH, item: Entity): Boolean
    }

    init {
        // Passes notify=false because the adapter is still being constructed.
        if(itemsInit.isNotEmpty()) setItems(itemsInit, false)
    }

    fun setOnItemClickListener(onItemClickListener: (holder: VH, item: Entity) -> Unit) {
        this.onItemClickListener = object : OnItemClickListener<Entity, VH> {
            override fun onItemClick(holder: VH, item: Entity) {
                onItemClickListener.invoke(holder, item)
            }
        }
    }

    fun setOnItemLongClickListener(onItemLongClickListener: (holder: VH, item: Entity) -> Boolean) {
        this.onItemLongClickListener = object : OnItemLongClickListener<Entity, VH> {
            override fun onItemLongClick(holder: VH, item: Entity): Boolean {
                return onItemLongClickListener.invoke(holder, item)
            }
        }
    }

    fun addItems(items: List<Entity>) {
        this.items.addAll(items)
        // Appends after the existing items, then rebinds every row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size


    @JvmOverloads
    open fun setItems(items: List<Entity>, notify: Boolean = true) {
        this.items.clear()
        this.items.addAll(items)
        if(notify) notifyDataSetChanged()
    }

    abstract fun bindItem(holder: VH, entity: Entity)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so the item passed matches the row's
            // current place in items; -1 means the holder has no adapter position.
            if (holder.adapterPosition != -1) {
                onItemClickListener?.onItemClick(holder, items[holder.adapterPosition])
            }
        }

        holder.itemView.setOnLongClickListener {
            var consumed = false
            if (holder.adapterPosition != -1) {
                // The result is false when there is no position or no listener, so the long press
                // is left unconsumed.
                consumed = onItemLongClickListener?.onItemLongClick(
                    holder,
                    items[holder.adapterPosition]
                ) ?: false
            }

            consumed
        }

        // Runs after the handlers are set, so a subclass may replace them inside bindItem.
        bindItem(holder, items[position])
    }

}
